package unnamed;

/**
 * What opened or closed the history panel.
 */
public enum DragMode {
    DISPLAY_CLICK,
    SWIPE,
    ITEM_CLICK,
    MENU_CLICK,
    CLEAR_CLICK,
    HELP_CLICK,
    ONBOARDING
}
