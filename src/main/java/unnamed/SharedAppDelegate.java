package unnamed;

/**
 * The application's rating and feedback settings, shared by the editions of the app.
 */
public interface SharedAppDelegate extends RatingConfigProvider, AppFeaturesProvider, FeedbackConfigProvider {
}
