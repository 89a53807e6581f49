/*
 * Returns the string that an implementation assigns to a given ReminderType.
 */
package unnamed;

public interface StringProvider {

    String provideText(ReminderType reminderType);
}
