/*
 * Five shared QuickSettingsTag constants, each built once from a name string, for add, remove,
 * click and toggling on or off.
 */
package unnamed;

public class ActionTypes {
    public static final QuickSettingsTag ADD = new QuickSettingsTag("Add");
    public static final QuickSettingsTag REMOVE = new QuickSettingsTag("Remove");
    public static final QuickSettingsTag CLICK = new QuickSettingsTag("Click");
    public static final QuickSettingsTag TOGGLE_ON = new QuickSettingsTag("ToggleOn");
    public static final QuickSettingsTag TOGGLE_OFF = new QuickSettingsTag("ToggleOff");
}
