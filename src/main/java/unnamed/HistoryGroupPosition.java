package unnamed;

/**
 * Where a history row stands among the neighbouring rows of its group, which picks its background
 * shape.
 */
public enum HistoryGroupPosition {
    STANDALONE,
    TOP,
    MIDDLE,
    BOTTOM
}
