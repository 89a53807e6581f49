package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A size of the paywall's image: its own, or a fixed one in dp.
 */
sealed interface Dimension : Parcelable {
    @Parcelize
    data object WrapContent : Dimension

    @Parcelize
    data class Fixed(val value: Float) : Dimension
}

/**
 * The image at the top of a standard paywall.
 */
@Parcelize
data class AppImage(
    val resId: Int,
    val width: Dimension,
    val height: Dimension,
) : Parcelable
