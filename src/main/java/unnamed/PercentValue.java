package unnamed;

/**
 * A percentage result that remembers the operand the percent key was pressed on, so the display
 * and the history can show "10%" beside the computed value.
 */
public final class PercentValue extends DecimalNumber {
    public final NumberEntry base;

    public PercentValue(RoundedDecimal value, NumberEntry base) {
        super(value);
        this.base = base;
    }

    @Override
    public DecimalNumber withValue(RoundedDecimal decimalValue3) {
        return new PercentValue(decimalValue3, this.base);
    }
}
