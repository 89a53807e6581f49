/*
 * Growable list of primitive longs with append and bounds-checked reads; slots past size are spare
 * capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {

    public long[] elements;

    public int size;

    public LongArrayList() {
        this(32);
    }

    public LongArrayList(int i) {
        this.elements = new long[i];
    }

    public final void add(long value) {
        int i = this.size;
        long[] current = this.elements;
        if (i >= current.length) {
            // Doubles the array when full, e.g. 32 to 64. Math.max lets a zero-capacity list grow
            // to 1.
            this.elements = Arrays.copyOf(current, Math.max(i * 2, 1));
        }
        this.elements[this.size] = value;
        this.size++;
    }

    public final long get(int i) {
        int length = this.size;
        // Bounds use size, not the array length, so spare capacity can never be read.
        if (i < 0 || i >= length) {
            StringBuilder message = StringBuilders.of(i, "Invalid index ", ", size is ");
            MultiActionHandler.throwIndexOutOfBounds(this.size, message);
            return 0L;
        }
        return this.elements[i];
    }
}
