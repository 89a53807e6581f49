/*
 * Parcelable pair of string resource IDs for a review's quoted text and its author.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserReview(
    @StringRes val text: Int,
    @StringRes val author: Int,
) : Parcelable
