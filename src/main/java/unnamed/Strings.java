package unnamed;

public final class Strings {
    private Strings() {
    }

    /** Puts prefix before the number: format(12, "e") gives "e12". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
