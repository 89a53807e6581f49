package unnamed;

/**
 * What the reminder line on the display explains; value is the number stored for it. The order
 * follows the reminder texts of ReminderFormatProvider.
 */
public enum ReminderType {
    None(0),
    PercentageAddSubtract(1),
    Square(2),
    SquareRoot(3),
    Reciprocal(4),
    PercentageOf(5),
    DecimalEquivalent(6),
    TaxMinus(7),
    TaxPlus(8);

    public static final ReminderTypes COMPANION = new ReminderTypes(null);
    public final int value;

    ReminderType(int value) {
        this.value = value;
    }
}
