package unnamed;

public final class Strings {
    private Strings() {
    }

    /** Puts prefix before the number: format(12, "e") gives "e12". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** Adds the text's hash to hash, then multiplies by factor: (hash + text.hashCode()) * factor. */
    public static int hashWith(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
