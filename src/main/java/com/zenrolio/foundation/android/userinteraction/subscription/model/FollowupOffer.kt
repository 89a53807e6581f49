package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

/**
 * The offer shown when the user closes the paywall without buying: one product at a discount.
 */
@Parcelize
data class FollowupOffer(
    val product: Product,
    val discountPercent: Int,
) : Parcelable
