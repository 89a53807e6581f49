package unnamed;

/**
 * Where the subscription screen is opened from in the note dialogs and the widget screens;
 * placement is the name the subscription screen is opened with.
 */
public enum Origin {
    HISTORY_COMMENT_PRO_LABEL("historyCommentProLabel"),
    HISTORY_COMMENT_GET_MORE("historyCommentGetMore"),
    DISPLAY_COMMENT_GET_MORE("displayCommentGetMore"),
    WIDGET("widget"),
    WIDGET_TUTORIAL("widgetTutorial");

    public final String placement;

    Origin(String placement) {
        this.placement = placement;
    }

    public final String getPlacement() {
        return this.placement;
    }
}
