/*
 * Holds a count together with a separate negative flag, and splits the count by ten into whole
 * units and a remainder when it is built. The static accessors each return one field of a given
 * value.
 */
package unnamed;

public final class TenthsDuration {

    public static final InfiniteDurationProvider Companion = new InfiniteDurationProvider(null);
    public final long rawValue;
    /**
     * Stored as passed and not derived from rawValue's sign, so the flag and the sign of the count
     * are independent.
     */
    public final boolean isNegative;

    public final long wholeUnits;
    public final long remainderUnits;


    /**
     * Splits rawValue by ten: 25 gives 2 and 5. Java division truncates toward zero, so -25 gives
     * -2 and -5.
     */
    public TenthsDuration(long rawValue, boolean isNegative) {
        this.rawValue = rawValue;
        this.isNegative = isNegative;
        this.wholeUnits = rawValue / 10L;
        this.remainderUnits = rawValue % 10L;
    }

    /**
     * Built through the same constructor, so its wholeUnits and remainderUnits come from the same
     * split by ten as any other value.
     */
    public static final TenthsDuration INFINITE = new TenthsDuration(4611686018427387903L, false);

    public static final boolean isNegative(TenthsDuration duration) {
        return duration.isNegative;
    }

    public static final long remainderUnits(TenthsDuration duration) {
        return duration.remainderUnits;
    }

    public static final long rawValue(TenthsDuration duration) {
        return duration.rawValue;
    }

    public static final long wholeUnits(TenthsDuration duration) {
        return duration.wholeUnits;
    }
}
