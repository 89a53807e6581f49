package unnamed;

/** The exponent part of a number shown in scientific notation, as ×10ⁿ. */
public final class ExponentItem extends ScientificInput {
    public final int exponent;

    public ExponentItem(int exponent) {
        super("\u00d710^" + exponent);
        this.exponent = exponent;
    }
}
