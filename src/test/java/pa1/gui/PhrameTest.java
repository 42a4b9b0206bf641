package pa1.gui;

import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.*;

import org.junit.Test;

import pa1.photo.Photo;
import pa1.showlist.SequentialShowList;

/**
 * Tests Phrame by driving its button and its Timer's ticks.
 *
 */
public class PhrameTest {
	/**
	 * Two separate 2x2 images, so assertSame can tell which one is shown.
	 */
	private BufferedImage[] images = { new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB) };
	private Phrame phrame;
	private JButton button;

	/** Creates the Phrame on a show of the two images with the given delay, then plays it. */
	private void start(int delay) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			phrame = new Phrame(new SequentialShowList(Arrays.asList(new Photo(images[0]), new Photo(images[1])), delay));
			// This relies on the content pane's order: component 2 is a JPanel holding the button
			// first, and shown() takes component 1 as the JLabel.
			button = (JButton) ((JPanel) phrame.getContentPane().getComponent(2)).getComponent(0);
		});
		play();
	}

	/** Clicks the button and returns its new text. */
	private String click() throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
		// invokeAndWait has returned, so the click has been handled before the text is read.
		return button.getText();
	}

	/** Plays and waits for the Timer's first tick to show an image. */
	private void play() throws Exception {
		// After play, the button offers pause.
		assertEquals("❚❚", click());
		// Polls for up to 500 x 10 ms = 5 s for the Timer's first tick.
		for (int i = 0; i < 500 && shown() == null; i++) {
			Thread.sleep(10);
		}
	}

	/** Sends the Phrame one tick as its Timer does. */
	private void tick() throws Exception {
		// Calls the handler directly, so the show advances without waiting on the real Timer.
		SwingUtilities.invokeAndWait(() -> phrame.actionPerformed(new ActionEvent(this, 0, "Timer")));
	}

	/** Returns the image shown, or null. */
	private Image shown() {
		ImageIcon icon = (ImageIcon) ((JLabel) phrame.getContentPane().getComponent(1)).getIcon();
		return icon == null ? null : icon.getImage();
	}

	/** Play shows the photos in order. */
	@Test
	public void playShowsPhotosInOrder() throws Exception {
		// A one-hour delay keeps the real Timer from ticking again, so only tick() advances the
		// show.
		start(3600000);
		assertSame(images[0], shown());
		tick();
		assertSame(images[1], shown());
	}

	/** Pause keeps the photo and stops the Timer. */
	@Test
	public void pauseKeepsPhotoAndStopsTimer() throws Exception {
		start(50);
		assertEquals("▶", click());
		Image paused = shown();
		// 300 ms spans six 50 ms delays, so a running Timer would have ticked by now.
		Thread.sleep(300);
		assertSame(paused, shown());
		assertEquals("▶", button.getText());
	}

	/** The end offers reset, which replays from the first. */
	@Test
	public void endOfShowThenResetPlaysFromFirst() throws Exception {
		start(3600000);
		tick();
		// The second tick passes the last photo, which ends the show.
		tick();
		assertEquals("❚◀", button.getText());
		assertEquals("▶", click());
		// Reset clears the shown image until play ticks again.
		assertNull(shown());
		play();
		assertSame(images[0], shown());
	}

	/** readImage reads a file or throws. */
	@Test
	public void readImageReadsFileOrThrows() throws Exception {
		File file = File.createTempFile("phrame", ".png");
		file.deleteOnExit();
		ImageIO.write(images[0], "png", file);
		assertEquals(2, Phrame.readImage(file.getPath()).getWidth());
		// No file exists at this path, so readImage must throw.
		assertThrows(IOException.class, () -> Phrame.readImage(file.getPath() + ".missing"));
	}
}
