package unnamed;

/**
 * A fraction operand held as whole part, numerator and denominator text.
 */
public interface MixedFraction extends NumberText {
    String getWhole();

    String getNumerator();

    String getDenominator();
}
