/*
 * Parcelable string resource ID giving the label of a survey action button.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SurveyActionButton(
    @StringRes public val textResId: Int,
) : Parcelable
