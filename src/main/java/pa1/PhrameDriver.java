package pa1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import pa1.gui.Phrame;
import pa1.photo.Photo;
import pa1.showlist.SequentialShowList;

/**
 * Starts a Phrame on the image files named on the command line.
 *
 */
public class PhrameDriver {
	/**
	 * Delay between slides in milliseconds, so each photo stays for two seconds.
	 */
	private static final int DELAY = 2000;

	/**
	 * Reads the named image files and shows them in a Phrame.
	 *
	 * @param args the names of the image files, in the order they are shown.
	 */
	public static void main(String[] args) {
		List<Photo> photos = new ArrayList<Photo>();
		for (String fileName : args) {
			try {
				photos.add(new Photo(Phrame.readImage(fileName)));
			} catch (IOException ioe) {
				System.err.println("Cannot read " + fileName);
				// The first unreadable file ends the program, so a show is never started with only
				// some of the named files.
				System.exit(1);
			}
		}
		SequentialShowList list = new SequentialShowList(photos, DELAY);
		// The Phrame is created and shown on the Swing event thread, as Swing components require.
		SwingUtilities.invokeLater(() -> new Phrame(list).setVisible(true));
	}
}
