/*
 * Parcelable survey thresholds: session offsets for new and existing users, and minimum days
 * between shows.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyAlgorithmConfig(
    val sessionNumbersOldUsers: List<Int>,
    val sessionNumbersNewUsers: List<Int>,
    val minDaysBetweenSurveyShows: Int,
) : Parcelable
