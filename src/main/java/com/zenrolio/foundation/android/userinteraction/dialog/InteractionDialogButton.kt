/*
 * Parcelable button model holding only a string resource id for its label; @Keep exempts it from
 * shrinking.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InteractionDialogButton(
    @StringRes
    val textResId: Int
) : Parcelable
