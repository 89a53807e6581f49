/*
 * Supplies a trial-products set whose three slots all hold the empty purchase.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

/**
 * No free-trial products: every slot holds the empty purchase.
 */
@Parcelize
data object EmptyTrialProducts : TrialProducts {
    /**
     * Each read builds a new purchase object rather than returning a stored one.
     */
    override val first: Product
        get() = Product.Purchase("empty")
    override val second: Product
        get() = Product.Purchase("empty")
    override val third: Product
        get() = Product.Purchase("empty")
}
