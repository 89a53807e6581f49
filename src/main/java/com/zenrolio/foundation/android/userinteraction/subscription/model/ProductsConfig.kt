/*
 * Describes what a paywall sells and how its plans show, as one of three variants: Standard,
 * Discount or WinBack. All three carry the same eight fields with the same defaults, so only the
 * subtype tells them apart. Callers that read through the interface get identical data from each,
 * and code that needs the kind must check the subtype itself.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize
import unnamed.ProductPeriod

/**
 * What a paywall sells and how its plans show: the products, their free-trial twins, an extra
 * product offered beside the plans, the plan selected at first, and the price display switches.
 */
sealed interface ProductsConfig : Parcelable {
    val products: Products
    /**
     * Null by default in every variant; a paywall built without trial products leaves this unset.
     */
    val trialProducts: TrialProducts?
    val extraProduct: Product?
    val selectedProduct: ProductPeriod
    /**
     * This and the three switches below default to false in every variant.
     */
    val showAllPlans: Boolean
    val isPeriodDurationExplicit: Boolean
    val isPriceSizeFix: Boolean
    val showForeverPrice: Boolean

    /**
     * Built with only products, this variant selects the second plan and turns every display
     * switch off.
     */
    @Parcelize
    data class Standard(
        override val products: Products,
        override val trialProducts: TrialProducts? = null,
        override val extraProduct: Product? = null,
        override val selectedProduct: ProductPeriod = ProductPeriod.SECOND,
        override val showAllPlans: Boolean = false,
        override val isPeriodDurationExplicit: Boolean = false,
        override val isPriceSizeFix: Boolean = false,
        override val showForeverPrice: Boolean = false,
    ) : ProductsConfig

    /**
     * Same fields and defaults as Standard; only the type differs.
     */
    @Parcelize
    data class Discount(
        override val products: Products,
        override val trialProducts: TrialProducts? = null,
        override val extraProduct: Product? = null,
        override val selectedProduct: ProductPeriod = ProductPeriod.SECOND,
        override val showAllPlans: Boolean = false,
        override val isPeriodDurationExplicit: Boolean = false,
        override val isPriceSizeFix: Boolean = false,
        override val showForeverPrice: Boolean = false,
    ) : ProductsConfig

    /**
     * Same fields and defaults as Standard; only the type differs.
     */
    @Parcelize
    data class WinBack(
        override val products: Products,
        override val trialProducts: TrialProducts? = null,
        override val extraProduct: Product? = null,
        override val selectedProduct: ProductPeriod = ProductPeriod.SECOND,
        override val showAllPlans: Boolean = false,
        override val isPeriodDurationExplicit: Boolean = false,
        override val isPriceSizeFix: Boolean = false,
        override val showForeverPrice: Boolean = false,
    ) : ProductsConfig
}
