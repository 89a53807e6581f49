/*
 * A singleton ProductWithDiscount that has a fixed regular purchase and no discounted product, and
 * that can still travel through a Parcel.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product

internal object EmptyProduct : ProductWithDiscount {
    private val purchase = Product.Purchase("empty")

    override val regularProduct: Product
        get() = purchase

    override val discountedProduct: Product?
        get() = null

    override fun describeContents(): Int = 0

    /**
     * Writes exactly one int, and createFromParcel reads exactly one int back, so any object read
     * after this one starts at the right position; the two sides must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "EmptyProduct"
    }

    /**
     * Every EmptyProduct reference counts as equal, which matches the constant hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is EmptyProduct)
            return false
        return true
    }

    override fun hashCode(): Int = -33_679_772

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyProduct> = object : Parcelable.Creator<EmptyProduct> {
        override fun createFromParcel(parcel: Parcel): EmptyProduct {
            parcel.readInt()
            return EmptyProduct
        }

        override fun newArray(size: Int): Array<EmptyProduct?> {
            return arrayOfNulls(size)
        }
    }
}
