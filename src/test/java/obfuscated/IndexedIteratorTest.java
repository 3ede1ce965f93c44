/*
 * Checks a read-only two-way iterator over a fixed three-item array, which the helper builds from
 * the array size, a start position and a lookup by index. One test walks it both ways, expecting
 * NoSuchElementException past either end and UnsupportedOperationException from add, set and
 * remove; the other expects any start outside 0 to the size to be refused with
 * IndexOutOfBoundsException.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexedIteratorTest {
    private static final String[] ITEMS = {"a", "b", "c"};

    private static AbstractIndexedIterator over(int position) {
        return new AbstractIndexedIterator(ITEMS.length, position) {
            @Override
            public Object getElement(int index) {
                return ITEMS[index];
            }
        };
    }

    @Test
    public void walksBothWaysAndRefusesChanges() {
        // Start 3 equals the size, so the cursor sits after c: previous gives c then b, and next
        // returns b again and moves the next index to 2.
        AbstractIndexedIterator it = over(3);
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(2, it.previousIndex());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals("b", it.next());
        assertEquals(2, it.nextIndex());

        AbstractIndexedIterator start = over(0);
        assertThrows(NoSuchElementException.class, start::previous);
        assertEquals("a", start.next());
        assertThrows(UnsupportedOperationException.class, () -> start.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> start.set("x"));
        assertThrows(UnsupportedOperationException.class, start::remove);
    }

    @Test
    public void startOutsideZeroToSizeIsRefused() {
        assertThrows(IndexOutOfBoundsException.class, () -> over(4));
        assertThrows(IndexOutOfBoundsException.class, () -> over(-1));
    }
}
