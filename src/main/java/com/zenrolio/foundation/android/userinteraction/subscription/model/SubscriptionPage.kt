/*
 * Holds the settings for one subscription screen: title, texts, the in-app products, an optional
 * discount and win-back config, promotion views per product, a tab label and an integrity flag.
 * The init block requires each discount and win-back product to have the same runtime class as the
 * in-app product in the same slot. writeToParcel and createFromParcel share one field order, and
 * each nullable value is preceded by a 0/1 presence int. The Builder creates pages with no
 * discount or win-back config and a promotion list for every product.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.zenrolio.foundation.applicationmanagement.market.Product

public data class SubscriptionPage internal constructor(
    val pageTitle: Int?,
    val noTrialPurchaseText: String?,
    val inAppProducts: InAppProducts,
    val discountConfig: DiscountConfig?,
    val winBackConfig: WinBackConfig?,
    internal val promotionItems: Map<Product, List<PromotionView>>,
    val tabLabel: Int?,
    val checkIntegrity: Boolean
) : Parcelable {
    /**
     * Slots are compared by ::class, not by equality, so two different products of the same class
     * pass. check(false) always throws IllegalStateException with its message, so any mismatch
     * aborts construction, including when a page is rebuilt by createFromParcel.
     */
    init {
        if (discountConfig != null) {
            if (inAppProducts.first::class != discountConfig.products.first::class) {
                check(false) { "Discount product must be the same as the first product" }
            }
            if (inAppProducts.second::class != discountConfig.products.second::class) {
                check(false) { "Discount product must be the same as the second product" }
            }
            val tripleProduct = discountConfig.products.third
            val productC = inAppProducts.third
            // The third slot is compared only when both sides have one; if either third product is
            // null, that pair passes.
            if (productC != null && tripleProduct != null) {
                if (productC::class != tripleProduct::class) {
                    check(false) { "Discount product must be the same as the third product" }
                }
            }
        }

        if (winBackConfig != null) {
            if (inAppProducts.first::class != winBackConfig.products.first::class) {
                check(false) { "Win back product must be the same as the first product" }
            }
            if (inAppProducts.second::class != winBackConfig.products.second::class) {
                check(false) { "Win back product must be the same as the second product" }
            }
            val tripleProduct = winBackConfig.products.third
            val productC = inAppProducts.third
            if (productC != null && tripleProduct != null) {
                if (productC::class != tripleProduct::class) {
                    check(false) { "Win back product must be the same as the third product" }
                }
            }
        }
    }

    override fun describeContents() = 0

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value; createFromParcel reads the flag first to
        // decide whether a value follows.
        if (pageTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageTitle)
        }

        // Parcel.writeString accepts null and readString returns it, so this field needs no
        // presence flag.
        dest.writeString(noTrialPurchaseText)

        inAppProducts.writeToParcel(dest, flags)

        if (discountConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountConfig.writeToParcel(dest, flags)
        }

        if (winBackConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            winBackConfig.writeToParcel(dest, flags)
        }

        // Layout: entry count, then for each entry the product, its view count and its views; for
        // example, two products with 3 and 0 views give 2, p1, 3, v, v, v, p2, 0.
        dest.writeInt(promotionItems.size)

        promotionItems.forEach {
            // writeParcelable also records the object's class name, so the reader must supply a
            // class loader, as createFromParcel does.
            dest.writeParcelable(it.key, flags)
            dest.writeInt(it.value.size)

            it.value.forEach { promotionItem ->
                promotionItem.writeToParcel(dest, flags)
            }
        }

        if (tabLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tabLabel)
        }

        // The boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (checkIntegrity) 1 else 0)
    }

    public companion object CREATOR : Parcelable.Creator<SubscriptionPage> {

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): SubscriptionPage {
            // Reads must follow the exact order of writeToParcel; one missed or extra int shifts
            // every later field.
            val pageTitle = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val noTrialPurchaseText = parcel.readString()
            val inAppProducts = InAppProducts.CREATOR.createFromParcel(parcel)

            val discountConfig = if (parcel.readInt() == 0) {
                null
            } else {
                DiscountConfig.CREATOR.createFromParcel(parcel)
            }

            val winBackConfig = if (parcel.readInt() == 0) {
                null
            } else {
                WinBackConfig.CREATOR.createFromParcel(parcel)
            }

            // readParcelable is typed as nullable, so keys are collected as Product? and the map
            // is cast to non-null keys under the unchecked-cast suppression.
            val promotionItems = mutableMapOf<Product?, List<PromotionView>>()

            repeat(parcel.readInt()) {
                val product = parcel.readParcelable<Product>(SubscriptionPage::class.java.classLoader)
                val promotionItemsList = mutableListOf<PromotionView>()

                repeat(parcel.readInt()) {
                    promotionItemsList.add(PromotionView.CREATOR.createFromParcel(parcel))
                }

                promotionItems[product] = promotionItemsList
            }

            // The condition is reversed compared with pageTitle, but the meaning is the same: a
            // nonzero flag means an int follows.
            val tabLabel = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val checkIntegrity = parcel.readInt() != 0

            // The constructor runs the init checks again on the rebuilt page.
            return SubscriptionPage(
                pageTitle,
                noTrialPurchaseText,
                inAppProducts,
                discountConfig,
                winBackConfig,
                promotionItems as Map<Product, List<PromotionView>>,
                tabLabel,
                checkIntegrity
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionPage?>(size)
    }

    public class Builder(
        public val pageTitle: Int?,
        public val noTrialPurchaseText: String?,
        public val inAppProducts: InAppProducts,
        public val checkIntegrity: Boolean = false
    ) {
        /**
         * Keys come from the init block below, and views are appended to these lists elsewhere in
         * the module.
         */
        internal val promotionsByProduct = mutableMapOf<Product, MutableList<PromotionView>>()
        public var tabLabel: Int? = null

        public fun build(): SubscriptionPage {
            // Every list must reach the longest one, so all lists must be the same length: sizes
            // 2, 2, 1 give a maximum of 2 and fail on the third; all empty gives 0 and passes.
            val promotionAmounts = promotionsByProduct.values.map { it.size }.maxOrNull() ?: 0

            promotionsByProduct.forEach { (product, promotion) ->
                check(promotion.size >= promotionAmounts) {
                    "Inconsistencies found in promotion items for product $product"
                }
            }

            // Both configs are null, so the product-class checks in init are skipped for built
            // pages.
            return SubscriptionPage(
                pageTitle,
                noTrialPurchaseText,
                inAppProducts,
                null, // Discount config
                null, // Win back config
                promotionsByProduct,
                tabLabel,
                checkIntegrity
            )
        }

        /**
         * Runs after promotionsByProduct has been initialized, because property initializers and
         * init blocks run in the order they are written. Equal first and second products share a
         * single entry.
         */
        init {
            promotionsByProduct[inAppProducts.first] = mutableListOf()
            promotionsByProduct[inAppProducts.second] = mutableListOf()
            inAppProducts.third?.let {
                promotionsByProduct[it] = mutableListOf()
            }
        }
    }
}
