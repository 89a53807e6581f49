package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The thousands separator a person can choose; its ordinal is the stored preference value.
 */
public enum SeparatorStyle {
    COMMA(','),
    PERIOD('.'),
    SPACE('\u00a0'),
    APOSTROPHE('\''),
    NONE('\u0000');

    public static final List ENTRIES = Arrays.asList(values());
    public static final List entries = ENTRIES;
    public final char symbol;

    SeparatorStyle(char symbol) {
        this.symbol = symbol;
    }

    /**
     * The style shown by the given character; a plain or narrow space reads as SPACE and any
     * other unknown character as COMMA.
     */
    public static SeparatorStyle fromChar(char symbol) {
        if (symbol == ' ' || symbol == '\u202f') {
            return SPACE;
        }
        for (SeparatorStyle style : values()) {
            if (style.symbol == symbol) {
                return style;
            }
        }
        return COMMA;
    }
}
