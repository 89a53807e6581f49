package unnamed;

/**
 * Shared by a display part's touch and long-click listeners: set once the press became a long
 * press.
 */
public final class PressTracker {
    public boolean pressed;
}
