/*
 * Fixed array of ten int slots with a bitmask that records which slots have been set, so an unset
 * slot can be told apart from a stored zero.
 */
package unnamed;

public final class BitmaskIntArray {
    public int presentMask;
    public final int[] values;

    static {
        new Companion(null);
    }

    public BitmaskIntArray() {
        super();
        this.values = new int[10];
    }

    public final int getSeventhOrDefault() {
        return (((1 << 7) & this.presentMask) == 0 ? 0xFFFF : this.values[7]);
    }

    /**
     * Indexes outside 0..9 are ignored and leave the mask unchanged. For example, put(7, 42) sets
     * bit 128 in presentMask, after which getSeventhOrDefault returns 42 instead of 0xFFFF.
     */
    public final void put(int index, int value) {
        if(index >= 0) {
            int[] valueArray = this.values;
            if(index < valueArray.length) {
                this.presentMask = 1 << index | this.presentMask;
                valueArray[index] = value;
            }
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

}
