package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ReminderType: maps a stored value back to its type.
 */
public final class ReminderTypes {
    public ReminderTypes(DefaultConstructorMarker marker) {
    }

    /**
     * An unknown value reads as None.
     */
    public static ReminderType fromValue(int value) {
        for (ReminderType type : ReminderType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return ReminderType.None;
    }
}
