package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The reminder line under the display: its type, the operand it refers to and, for taxes and
 * percentages of a sum, the second number it shows. Without a second number, number is the empty
 * negative zero.
 */
public final class Reminder {
    public static final Companion COMPANION = new Companion(null);
    public static final Reminder EMPTY = new Reminder(ReminderType.None, DecimalNumber.NEGATIVE_ZERO_NUMBER, null);
    public static final Reminder NONE = EMPTY;
    public final ReminderType type;
    public final NumberText basis;
    public final NumberText number;

    public Reminder(ReminderType type, NumberText basis, NumberText number) {
        this.type = type;
        this.basis = basis;
        this.number = number != null ? number : DecimalNumber.NEGATIVE_ZERO_NUMBER;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
