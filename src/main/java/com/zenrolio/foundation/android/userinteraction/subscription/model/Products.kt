package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

/**
 * The products of a paywall's three plans; an unused slot holds the empty purchase.
 */
@Parcelize
data class Products(
    val first: Product,
    val second: Product,
    val third: Product,
) : Parcelable {
    companion object {
        @JvmStatic
        fun of(monthly: Product, annual: Product, lifetime: Product): Products = Products(monthly, annual, lifetime)
    }
}
