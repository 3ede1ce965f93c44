/*
 * Subclasses supply traversal only: add, set and remove are final and always throw
 * UnsupportedOperationException, so no subclass can make the iterator change its list.
 */
package obfuscated;

import java.util.ListIterator;

/**
 * A list iterator that refuses add, set and remove.
 */
public abstract class ReadOnlyListIterator implements ListIterator {
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
