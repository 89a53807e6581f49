package unnamed;

/**
 * A calculator operand: a number being typed, a computed decimal or a fraction.
 */
public interface NumberText {
    NumberText copy();

    default NumberText cloneValue() {
        return copy();
    }

    String getSign();

    RoundedDecimal getValue();

    boolean isEmpty();

    /**
     * True for a computed value, false for one as it was typed.
     */
    boolean isExact();

    boolean isFraction();

    /**
     * True for input that cannot take part in an operation yet, such as a lone minus sign.
     */
    boolean isBlocked();

    /**
     * True for the error values: an overflow, a division by zero or a failed parse.
     */
    boolean isInvalid();

    default boolean isBlank() {
        return isInvalid();
    }

    default boolean isError() {
        return isBlocked();
    }

    default boolean isSimplifiable() {
        return isExact();
    }

    NumberText normalize();

    NumberText round(RequestId requestId);
}
