package unnamed;

/**
 * Builds the texts of small value classes.
 */
public final class Texts {
    private Texts() {
    }

    /**
     * The value between prefix and suffix: 7, "Res(resId=" and ")" give "Res(resId=7)".
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
