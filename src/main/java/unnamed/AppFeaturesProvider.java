package unnamed;

/**
 * Whether this edition of the app offers the rating prompt and the feedback screen.
 */
public interface AppFeaturesProvider {
    boolean showRating();

    boolean showFeedback();
}
