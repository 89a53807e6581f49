package unnamed;

/**
 * Whether the rating prompt shows, and the retry attempt it counts as (-1 when it is no retry).
 */
public final class RatingDecision {
    public final boolean shouldShow;
    public final int attempt;

    public RatingDecision(boolean shouldShow, int attempt) {
        this.shouldShow = shouldShow;
        this.attempt = attempt;
    }
}
