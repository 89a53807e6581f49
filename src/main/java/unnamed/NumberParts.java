package unnamed;

/**
 * A number shown in parts: a whole part and a fraction's numerator and denominator, or an error.
 */
public interface NumberParts {
    boolean isFraction();

    boolean isError();

    boolean isEmpty();

    boolean isNegative();

    NumberParts normalize();

    NumberParts copy();

    String sign();

    String wholePart();

    String numerator();

    String denominator();

    RoundedDecimal getValue();

    String toPlainString();
}
