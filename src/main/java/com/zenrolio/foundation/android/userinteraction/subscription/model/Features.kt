package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import com.zenrolio.foundation.android.userinteraction.TextValue
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import unnamed.LayoutStyle

/**
 * One thing the paid edition gives: an icon, a title and a subtitle.
 */
@Parcelize
data class Feature(
    val iconResId: Int,
    val title: @RawValue TextValue,
    val subtitle: @RawValue TextValue,
) : Parcelable

/**
 * A paywall's features: a fixed list, or one that follows the app's current state.
 */
sealed interface Features : Parcelable {
    @Parcelize
    data class Static(val items: List<Feature>) : Features

    @Parcelize
    data class Dynamic(val items: List<Feature>) : Features
}

fun Features.countFeatures(): Int = when (this) {
    is Features.Static -> items.size
    is Features.Dynamic -> items.size
}

@Parcelize
data class FeaturesConfig(
    val features: Features,
    val layoutStyle: LayoutStyle? = null,
) : Parcelable
