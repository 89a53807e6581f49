package unnamed;

/**
 * A number as the display shows it: sign prefix, grouped digits and an optional exponent.
 */
public interface NumberHolder {
    String getPrefix();

    String getNumber();

    String getExponentSign();

    String getExponent();

    boolean isEmpty();

    boolean isError();

    boolean isScientific();
}
