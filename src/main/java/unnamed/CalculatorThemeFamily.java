package unnamed;

/**
 * The calculator's three designs. Callers switch on the ordinal, so the order stays classic, modern,
 * all-in-one.
 */
public enum CalculatorThemeFamily {
    CLASSIC,
    MODERN,
    ALL_IN_ONE
}
