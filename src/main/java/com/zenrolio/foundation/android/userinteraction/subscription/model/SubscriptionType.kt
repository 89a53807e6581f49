/*
 * Models the subscription screen variants as a closed, parcelable set. Every variant exposes a
 * title provider, a products configuration, optional button texts and an info-text flag. Discount
 * and Standard also implement the promotions, features and user-review provider interfaces.
 * WinBack carries a plain discount number and feature resource ids instead.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FeaturesProvider
import unnamed.PromotionsProvider
import unnamed.UserReviewsProvider

sealed interface SubscriptionType : Parcelable {
    val title: TitleProvider

    /**
     * Each subclass overrides this with its own ProductsConfig subtype, so a variant cannot carry
     * another variant's products.
     */
    val productsConfig: ProductsConfig

    val subscriptionButtonText: CharSequence?

    val subscriptionButtonTrialText: CharSequence?

    val isOldInfoText: Boolean

    @Parcelize
    data class Discount(
        override val title: TitleProvider,
        val discountBlockConfig: DiscountBlockConfig,
        override val productsConfig: ProductsConfig.Discount,
        override val promotions: Promotions,
        override val featuresConfig: FeaturesConfig,
        override val subscriptionButtonText: CharSequence? = null,
        override val subscriptionButtonTrialText: CharSequence? = null,
        override val isOldInfoText: Boolean = true,
        override val userReviews: List<UserReview>? = null,
        override val isShowUserReviewsAtTop: Boolean = true,
    ) : SubscriptionType, PromotionsProvider, FeaturesProvider, UserReviewsProvider

    @Parcelize
    data class Standard(
        override val title: TitleProvider,
        val image: AppImage,
        val subtitleResId: Int?,
        val backgroundImageResId: Int?,
        override val productsConfig: ProductsConfig.Standard,
        override val promotions: Promotions,
        override val featuresConfig: FeaturesConfig,
        val followupOffer: FollowupOffer? = null,
        override val subscriptionButtonText: CharSequence? = null,
        override val subscriptionButtonTrialText: CharSequence? = null,
        override val isOldInfoText: Boolean = true,
        override val userReviews: List<UserReview>? = null,
        override val isShowUserReviewsAtTop: Boolean = true,
    ) : SubscriptionType, PromotionsProvider, FeaturesProvider, UserReviewsProvider

    /**
     * WinBack implements none of the provider interfaces, so a type check for PromotionsProvider,
     * FeaturesProvider or UserReviewsProvider never matches it.
     */
    @Parcelize
    data class WinBack(
        override val title: TitleProvider,
        val discount: Int,
        override val productsConfig: ProductsConfig.WinBack,
        val featuresResIds: List<Int>,
        override val subscriptionButtonText: CharSequence? = null,
        override val subscriptionButtonTrialText: CharSequence? = null,
        override val isOldInfoText: Boolean = true,
    ) : SubscriptionType
}
