package unnamed;

/**
 * Presentation modes; the enum has exactly these two constants.
 */
public enum PresentationStyle {
    DIALOG,
    SHEET
}
