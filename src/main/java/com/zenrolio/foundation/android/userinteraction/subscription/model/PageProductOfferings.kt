/*
 * Pairs a subscription page with its product offerings and parcels them in a fixed order: the page
 * first, then the offering count, then each offering. createFromParcel reads them back in that
 * same order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

public data class PageProductOfferings(
    val page: SubscriptionPage,
    val productOfferings: List<ProductOffering>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        page.writeToParcel(dest, flags)
        dest.writeInt(productOfferings.size)
        productOfferings.forEach { productOffering ->
            productOffering.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageProductOfferings> {
        override fun createFromParcel(parcel: Parcel): PageProductOfferings {
            val page = SubscriptionPage.CREATOR.createFromParcel(parcel)
            // List(n) runs the initializer once per index, so each call consumes the next offering
            // from the parcel; a count of zero yields an empty list.
            val productOfferings = List(parcel.readInt()) { ProductOffering.CREATOR.createFromParcel(parcel) }
            return PageProductOfferings(page, productOfferings)
        }

        override fun newArray(size: Int): Array<PageProductOfferings?> {
            return arrayOfNulls(size)
        }
    }
}
