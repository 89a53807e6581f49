package unnamed;

import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

/**
 * What the post-launch rules ask about the app and its user: the rating prompt's configuration and
 * the user's purchases.
 */
public final class CalculatorAppConfig {
    public final RatingConfigProvider ratingConfigProvider;
    public final PurchaseState purchaseState;

    public CalculatorAppConfig(RatingConfigProvider ratingConfigProvider, PurchaseState purchaseState) {
        this.ratingConfigProvider = ratingConfigProvider;
        this.purchaseState = purchaseState;
    }

    public final RatingConfig createRatingConfig() {
        return ratingConfigProvider.getRatingConfig();
    }

    public final boolean isSubscribed() {
        return purchaseState.isSubscribed();
    }

    public final boolean isFreeUser() {
        return !purchaseState.isPro();
    }
}
