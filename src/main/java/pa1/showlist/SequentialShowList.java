package pa1.showlist;

import java.util.List;
import java.util.NoSuchElementException;

import pa1.photo.Photo;

/**
 * A list of Photos shown one after another in the order given.
 *
 */
public class SequentialShowList {
	private List<Photo> photos;
	private int delay;
	/**
	 * Index of the Photo that getNext gives next, from 0 up to the list size; an int field starts
	 * at 0.
	 */
	private int next;

	/**
	 * Creates a SequentialShowList of the given Photos.
	 *
	 * @param photos the Photos in the order they are shown.
	 * @param delay the delay between slides in milliseconds.
	 */
	public SequentialShowList(List<Photo> photos, int delay) {
		// The list is kept, not copied, so later changes to it change the show.
		this.photos = photos;
		this.delay = delay;
	}

	/**
	 * Returns the delay between slides.
	 *
	 * @return the delay in milliseconds.
	 */
	public int getDelay() {
		return delay;
	}

	/**
	 * Returns the next Photo of the show.
	 *
	 * @return the next Photo.
	 * @throws NoSuchElementException once the last Photo has been given.
	 */
	public Photo getNext() {
		// With an empty list the very first call throws.
		if (next >= photos.size()) {
			throw new NoSuchElementException();
		}
		// Gives the current Photo, then advances; with two Photos, next goes 0, 1, 2 and the third
		// call throws.
		return photos.get(next++);
	}

	/**
	 * Goes back to the start, so that the first Photo is given next.
	 */
	public void reset() {
		next = 0;
	}
}
