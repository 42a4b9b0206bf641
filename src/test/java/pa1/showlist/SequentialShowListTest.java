/*
 * Checks that a SequentialShowList gives its Photos in list order, throws NoSuchElementException
 * past the last, and after reset gives the first again.
 */
package pa1.showlist;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;

import pa1.photo.Photo;

/**
 * Tests the order of a SequentialShowList.
 *
 */
public class SequentialShowListTest {

	/** Order, the end, and reset. */
	@Test
	public void givesPhotosInOrderUntilResetAndThrowsPastLast() {
		// Null images are enough here, because assertSame compares only which Photo object is
		// returned.
		Photo first = new Photo(null);
		Photo second = new Photo(null);
		SequentialShowList list = new SequentialShowList(Arrays.asList(first, second), 1);
		assertSame(first, list.getNext());
		assertSame(second, list.getNext());
		assertThrows(NoSuchElementException.class, list::getNext);
		list.reset();
		assertSame(first, list.getNext());
	}
}
