package unnamed;

/**
 * What opened or closed the history panel; action is the name the analytics events give it.
 */
public enum DragMode {
    DISPLAY_CLICK("DisplayClick"),
    SWIPE("Swipe"),
    ITEM_CLICK("ItemClick"),
    MENU_CLICK("MenuClick"),
    CLEAR_CLICK("ClearClick"),
    HELP_CLICK("HelpClick"),
    ONBOARDING("Onboarding");

    public final String action;

    DragMode(String action) {
        this.action = action;
    }
}
