package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Discount
import java.util.Date

/**
 * The sale block of a discount paywall: the percent off, until when, and how the block looks.
 */
sealed interface DiscountBlockConfig : Parcelable {
    val percent: Int

    val discount: Discount
        get() = Discount(percent)

    @Parcelize
    data class Base(override val percent: Int) : DiscountBlockConfig

    @Parcelize
    data class Advanced(
        override val percent: Int,
        val expirationDate: Date,
        val backgroundResId: Int,
        val backgroundCornerRadius: Float = 0f,
        val text: String,
        val textColor: Int,
        val backgroundColor: Int,
    ) : DiscountBlockConfig
}
