package unnamed;

/**
 * The InteractionDialog button that closed it; NONE when the result names none.
 */
public enum ButtonResult {
    POSITIVE,
    NEGATIVE,
    NONE
}
