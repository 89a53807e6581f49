package unnamed;

public final class Duration2 {

    public static final DefaultInstanceProvider2 Companion = new DefaultInstanceProvider2(null);
    public final long rawValue;
    public final boolean isNegative;

    public final long wholeUnits;
    public final long remainderUnits;


    /**
     * Splits rawValue by ten: 25 gives 2 and 5. Java division truncates toward zero, so -25 gives
     * -2 and -5.
     */
    public Duration2(long rawValue, boolean isNegative) {
        this.rawValue = rawValue;
        this.isNegative = isNegative;
        this.wholeUnits = rawValue / 10L;
        this.remainderUnits = rawValue % 10L;
    }

    public static final Duration2 INFINITE = new Duration2(4611686018427387903L, false);

    public static final boolean isNegative(Duration2 duration) {
        return duration.isNegative;
    }

    public static final long remainderUnits(Duration2 duration) {
        return duration.remainderUnits;
    }

    public static final long rawValue(Duration2 duration) {
        return duration.rawValue;
    }

    public static final long wholeUnits(Duration2 duration) {
        return duration.wholeUnits;
    }
}
