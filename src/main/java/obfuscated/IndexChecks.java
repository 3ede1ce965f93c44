/*
 * Static check that throws for an out-of-range position and otherwise returns it unchanged.
 */
package obfuscated;

/**
 * Argument checks for indices.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Returns index if it is a position from 0 to size inclusive, else throws. */
    public static int checkPositionIndex(int index, int size, String name) {
        // A position may equal size. With size 3 and name "pos", index 3 passes and index 4 throws
        // "pos 4 is outside 0..3".
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(name + " " + index + " is outside 0.." + size);
        }
        return index;
    }
}
