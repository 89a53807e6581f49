/*
 * Parcelable bundle of the app to promote, whether a remove-ads option is shown, and its text
 * value.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AppOpenLanviTecConfig(
    val app: LanviTecAppOpenApp,
    val showRemoveAds: Boolean,
    val removeAdsText: Int
) : Parcelable
