package unnamed;

/**
 * Where the rating card shows its close button, if at all.
 */
public enum CloseButtonPosition {
    NONE,
    START,
    END
}
