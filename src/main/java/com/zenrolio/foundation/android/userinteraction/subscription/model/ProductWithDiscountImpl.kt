/*
 * Pairs a required regular product with an optional discounted one and carries the pair across a
 * Parcel. writeToParcel and CREATOR must handle the fields in the same order, regular product
 * first and then the discount.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product

internal data class ProductWithDiscountImpl(
    val product: Product,
    val discountProduct: Product?,
) : ProductWithDiscount {

    override val regularProduct: Product
        get() = product

    override val discountedProduct: Product?
        get() = discountProduct

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeParcelable(discountProduct, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductWithDiscountImpl> = object : Parcelable.Creator<ProductWithDiscountImpl> {
            // Reads the fields back in write order. The regular product is asserted non-null with
            // !!, so a parcel with null in that slot throws, while a null discount stays null.
            override fun createFromParcel(parcel: Parcel): ProductWithDiscountImpl = ProductWithDiscountImpl(
                product = parcel.readParcelable(ProductWithDiscountImpl::class.java.classLoader)!!,
                discountProduct = parcel.readParcelable(ProductWithDiscountImpl::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ProductWithDiscountImpl?> = arrayOfNulls(size)
        }
    }
}
