package unnamed;

/**
 * Four alignment values: LEFT, CENTER, RIGHT and MIXED.
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT,
    MIXED;

    TextAlignment() {
    }
}
