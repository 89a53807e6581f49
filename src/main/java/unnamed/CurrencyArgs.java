package unnamed;

/** The two sides of a converter. Ordinal 0 is the top side and 1 the bottom side. */
public enum CurrencyArgs {
    TOP,
    BOTTOM
}
