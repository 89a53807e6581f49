package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The decimal separator a person can choose; its ordinal is the stored preference value.
 */
public enum DecimalSeparator {
    Period('.'),
    Comma(',');

    public static final DecimalSeparator POINT = Period;
    public static final List byValue = Arrays.asList(values());
    public final char symbol;

    DecimalSeparator(char symbol) {
        this.symbol = symbol;
    }

    /**
     * The separator shown by the given character; any other character reads as the period.
     */
    public static DecimalSeparator fromChar(char symbol) {
        return symbol == ',' ? Comma : Period;
    }
}
