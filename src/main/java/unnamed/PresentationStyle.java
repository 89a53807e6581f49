package unnamed;

/**
 * How an InteractionDialog shows its content: a centered card, or a sheet along the bottom edge.
 */
public enum PresentationStyle {
    DIALOG,
    SHEET
}
