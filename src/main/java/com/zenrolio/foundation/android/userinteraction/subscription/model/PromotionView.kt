/*
 * Groups a promotion's image, title and subtitle as resource ids into one Parcelable value.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PromotionView(
    @StringRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int
) : Parcelable
