/*
 * Holds three store products offered as trial options, in two Parcelable variants, Standard and
 * Discount, that callers can tell apart with an exhaustive when.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

sealed interface TrialProducts : Parcelable {
    val first: Product
    val second: Product
    val third: Product

    @Parcelize
    class Standard(
        override val first: Product,
        override val second: Product,
        override val third: Product,
    ) : TrialProducts {
        /**
         * These are plain classes, not data classes, so equality stays by identity, and this
         * override only gives a readable log form.
         */
        override fun toString(): String = "Standard(first=$first, second=$second, third=$third)"
    }

    @Parcelize
    class Discount(
        override val first: Product,
        override val second: Product,
        override val third: Product,
    ) : TrialProducts {
        override fun toString(): String = "Discount(first=$first, second=$second, third=$third)"
    }
}
