package unnamed;

/**
 * Where a calculation's note was opened from: a history row or the display.
 */
public enum Placement {
    HISTORY("History"),
    DISPLAY("Display");

    public final String name;

    Placement(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
