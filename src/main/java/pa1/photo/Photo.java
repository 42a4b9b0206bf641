package pa1.photo;

import java.awt.Image;

/**
 * One photo of a slideshow.
 *
 */
public class Photo {
	private Image image;

	/**
	 * Creates a Photo of the given image.
	 *
	 * @param image the image.
	 */
	public Photo(Image image) {
		// The image is stored as given, and null is accepted.
		this.image = image;
	}

	/**
	 * Returns the image of this Photo.
	 *
	 * @return the image.
	 */
	public Image getImage() {
		return image;
	}
}
