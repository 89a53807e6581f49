/*
 * Adapts several app services to four provider interfaces: haptic and subscription queries, rating
 * and feedback configs, and a start-up step. Each method casts a stored field to a concrete type
 * and passes the call on. The casts throw ClassCastException if other implementations were
 * injected. configProvider serves both the rating and the feedback config, so it must implement
 * RatingConfigFactory and AbstractFeedbackSupport.
 */
package unnamed;

import com.zenrolio.calculator.analytics.SessionLogger;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

public final class RatingSurveyAdapter implements UserPreferencesProvider, RatingConfigProvider, AppInitializer, SettingsProvider2 {
    public final SubscriptionState subscription;
    public final HapticPreferences ratingStore;
    public final HistoryMapper feedbackState;
    public final EventLogger configProvider;

    /**
     * getClass on each of the eight arguments throws NullPointerException on null before any field
     * is set.
     */
    public RatingSurveyAdapter(HapticPreferences ratingStore, SubscriptionState subscription, HistoryMapper feedbackState, EventLogger configProvider, SurveyConditionsProvider surveyConditionsProvider, SessionLogger sessionLogger, PurchaseRepository purchaseConditionsUpdater, UserInteractionConfig userInteractionManagerConfig) {
        ratingStore.getClass();
        subscription.getClass();
        feedbackState.getClass();
        configProvider.getClass();
        surveyConditionsProvider.getClass();
        sessionLogger.getClass();
        purchaseConditionsUpdater.getClass();
        userInteractionManagerConfig.getClass();
        this.ratingStore = ratingStore;
        this.subscription = subscription;
        this.feedbackState = feedbackState;
        this.configProvider = configProvider;
    }

    @Override // unnamed.UserPreferencesProvider
    public final boolean isHapticFeedbackEnabled() {
        return ((HapticFeedbackSetting) ratingStore).readHapticSetting();
    }

    @Override // unnamed.UserPreferencesProvider
    public final boolean isSubscribed() {
        return ((SubscriptionStateImpl) subscription).isActive();
    }

    @Override // unnamed.RatingConfigProvider
    public final RatingConfig getRatingConfig() {
        RatingConfigFactory read = (RatingConfigFactory) configProvider;
        return read.createRatingConfig();
    }

    @Override // unnamed.AppInitializer
    public final void initialize() {
        // Publishes feedbackState to the static Analytics.historyMapper, so Analytics sees it only
        // after this runs; a second call just writes the same reference again.
        Analytics.historyMapper = feedbackState;
    }

    @Override // unnamed.SettingsProvider2
    public final FeedbackConfig getFeedbackConfig() {
        AbstractFeedbackSupport createFeedbackConfig = (AbstractFeedbackSupport) configProvider;
        return createFeedbackConfig.createFeedbackConfig();
    }
}
