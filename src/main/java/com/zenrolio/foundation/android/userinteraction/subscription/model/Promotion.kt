package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

/**
 * The label of a plan: popular, best offer, or a discount that is either fixed or worked out
 * against a base product's price.
 */
sealed interface Promotion : Parcelable {
    @Parcelize
    data object Popular : Promotion

    @Parcelize
    data object BestOffer : Promotion

    sealed interface Discount : Promotion {
        @Parcelize
        data class Fixed(val value: Int) : Discount

        @Parcelize
        data class Calculated(val baseProduct: Product) : Discount
    }
}

/**
 * The labels of the three plans, in plan order.
 */
@Parcelize
data class Promotions(
    val first: Promotion?,
    val second: Promotion?,
    val third: Promotion?,
) : Parcelable
