package unnamed;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;

/**
 * Supplies the feedback screen's configuration; the application implements it.
 */
public interface FeedbackConfigProvider {
    FeedbackConfig getFeedbackConfig();
}
