package unnamed;

/**
 * Gives a number's full text and its integer and fraction parts as strings.
 */
public interface NumberHolder extends NumberBase {
    String getIntegerPart();

    String getNumber();

    String getFractionPart();
}
