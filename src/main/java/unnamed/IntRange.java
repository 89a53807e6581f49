/*
 * Closed integer range with step 1 whose bounds are held in the inherited fields a and b. A range
 * whose a is greater than b is empty, as EMPTY (1..0) is.
 */
package unnamed;

public final class IntRange extends ez1 {
    public static final Companion Companion = new Companion(null);
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, which matches hashCode's
            // single value of -1 for every empty range.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (!(a == ((IntRange) other).a && b == ((IntRange) other).b)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final Integer getEndInclusive() {
        return b;
    }

    public final Integer getStart() {
        return a;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Non-empty ranges hash as a*31+b, so 3..5 gives 98.
        return (a * 31) + b;
    }

    @Override
    public final boolean isEmpty() {
        return a > b;
    }

    @Override
    public final String toString() {
        return a + ".." + b;
    }

    public static final class Companion {
        public Companion(cs0 marker) {
        }

        public static IntRange getEmpty() {
            return IntRange.EMPTY;
        }
    }
}
