package unnamed;

/**
 * The kind of key pressed right after a history item was brought back, as the usage event names
 * it.
 */
public enum TrackingAction {
    CLEAR("Clear"),
    EDIT_EXPRESSION("EditExpression"),
    GET_RESULT("GetResult");

    public final String action;

    TrackingAction(String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }
}
