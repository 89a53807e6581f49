package unnamed;

/**
 * What was done with a note dialog, as the analytics events name it.
 */
public enum NoteSource {
    OPEN_DIALOG("OpenDialog"),
    ADD_FIRST("AddFirst"),
    EDIT("Edit"),
    OPEN_GET_MORE("OpenGetMore");

    public final String action;

    NoteSource(String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }
}
