package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions
import com.zenrolio.foundation.android.userinteraction.subscription.model.UserReview

/**
 * A paywall type with plan labels.
 */
interface PromotionsProvider {
    val promotions: Promotions
}

/**
 * A paywall type with a features list.
 */
interface FeaturesProvider {
    val featuresConfig: FeaturesConfig
}

/**
 * A paywall type that may show user reviews, above or below its features.
 */
interface UserReviewsProvider {
    val userReviews: List<UserReview>?
    val isShowUserReviewsAtTop: Boolean
}
