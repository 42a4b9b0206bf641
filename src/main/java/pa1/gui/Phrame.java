package pa1.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import pa1.photo.Photo;
import pa1.showlist.SequentialShowList;

/**
 * A slideshow with a GUI control front end.
 *
 */
public class Phrame extends JFrame implements ActionListener{
	private static final long serialVersionUID = 1L;
	private static final String PAUSE = "❚❚";
	private static final String PLAY = "▶";
	private static final String RESET = "❚◀";
	private JButton button;
	private JLabel imageLabel;
	private SequentialShowList list;
	private Timer timer;

	/**
	 * Creates a Phrame using the given SequentialShowList of Photos.
	 *
	 * @param list the list of Photos.
	 */
	public Phrame(SequentialShowList list) {
		super();
		this.list = list;
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		ImageIcon logo = new ImageIcon(this.getClass().getResource("phrameworks_logo.png"));
		JLabel logoLabel = new JLabel(logo);
		logoLabel.setBackground(Color.WHITE);
		logoLabel.setOpaque(true);
		contentPane.add(logoLabel, BorderLayout.NORTH);
		imageLabel = new JLabel();
		imageLabel.setHorizontalAlignment(JLabel.CENTER);
		imageLabel.setVerticalAlignment(JLabel.CENTER);
		contentPane.add(imageLabel, BorderLayout.CENTER);
		JPanel south = new JPanel();
		south.setLayout(new FlowLayout());
		button = new JButton(PLAY);
		// actionPerformed dispatches on the action command, so every change of the button's text
		// also changes its command.
		button.setActionCommand(PLAY);
		button.addActionListener(this);
		button.setFont(new Font("SansSerif", Font.PLAIN, 18));
		south.add(button);
		contentPane.add(south, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(500,350);
		setTitle("A Product of HomeRun");
		// The delay is read once here, so later changes to the list's delay are not picked up.
		timer = new Timer(list.getDelay(), this);
		// Timer ticks and button clicks share this listener, so this command must differ from the
		// button's three commands.
		timer.setActionCommand("Timer");
		timer.setRepeats(true);
		// With no initial delay, pressing play shows the next photo at once instead of after one
		// full interval.
		timer.setInitialDelay(0);
	}

	/**
	 * Implements ActionListener to update the image in the label and to 
	 * act on any user input.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		String ac = event.getActionCommand();
		if (ac.equals("Timer")) {
			try {
				Photo photo = list.getNext();
				ImageIcon icon = new ImageIcon(photo.getImage());
				imageLabel.setIcon(icon);
			} catch (NoSuchElementException nsee) {
				// Once the list is exhausted, the timer stops and the button offers reset instead
				// of play.
				setupReset();
			}
		} else if (ac.equals(PLAY)) {
			play();
		} else if (ac.equals(PAUSE)) {
			pause();
		} else if (ac.equals(RESET)) {
			reset();
		}
	}

	/**
	 * Pauses the slideshow.
	 */
	private void pause() {
		timer.stop();
		button.setText(PLAY);
		button.setActionCommand(PLAY);
	}

	/**
	 * Plays (or resumes) the slideshow.
	 */
	private void play() {
		timer.start();
		button.setText(PAUSE);
		button.setActionCommand(PAUSE);
	}

	/**
	 * Resets the slideshow.
	 */
	private void reset() {
		button.setText(PLAY);
		button.setActionCommand(PLAY);
		imageLabel.setIcon(null);
		// The timer is left stopped, so the show restarts only when play is pressed again.
		list.reset();
	}

	/**
	 * Reads in and returns an image as a BufferedImage.
	 * 
	 * @param fileName the name of the file which contains the image.
	 * @return the image.
	 * @throws IOException if the file cannot be read.
	 */
	public static BufferedImage readImage(String fileName) throws IOException {
		return ImageIO.read(new File(fileName));
	}

	/**
	 * Sets up the reset button.
	 */
	private void setupReset() {
		timer.stop();
		button.setText(RESET);
		button.setActionCommand(RESET);
	}
}
