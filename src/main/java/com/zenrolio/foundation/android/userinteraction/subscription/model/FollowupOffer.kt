package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

/**
 * The offer shown when the user closes the paywall without buying: one subscription product,
 * either at a discount or with a longer free trial.
 */
sealed interface FollowupOffer : Parcelable {
    val product: Product.Subscription

    @Parcelize
    data class Discount(
        override val product: Product.Subscription,
        val discountPercent: Int,
    ) : FollowupOffer

    @Parcelize
    data class ExtendedTrial(
        override val product: Product.Subscription,
    ) : FollowupOffer
}
