/*
 * Holds a discount rate, in-app products and feature resource ids, and parcels them by hand. The
 * writer emits the rate, then the products inline, then the list size and each id, and the creator
 * reads them back in that same order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

data class WinBackConfig(
    val discountRate: Int,
    val products: InAppProducts,
    val featuresResIds: List<Int>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(discountRate)
        products.writeToParcel(dest, flags)
        // The size goes before the ids so the reader knows how many ints to consume; an empty list
        // writes just 0.
        dest.writeInt(featuresResIds.size)
        for (i in featuresResIds) {
            dest.writeInt(i)
        }
    }

    class WinBackConfigCreator : Parcelable.Creator<WinBackConfig> {
        override fun createFromParcel(parcel: Parcel): WinBackConfig {
            return WinBackConfig(
                discountRate = parcel.readInt(),
                products = InAppProducts.CREATOR.createFromParcel(parcel),
                featuresResIds = parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // This loop reads back exactly the ids that writeToParcel emitted, for
                        // example 2, 7, 9 gives the list [7, 9].
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WinBackConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinBackConfig> = WinBackConfigCreator()
    }
}
