/*
 * Builds AdMob native ad units from an ad unit id, an expiry defaulting to 3000 seconds and an
 * optional remove-ads prompt text, all handed to AdMobNativeAdUnit on request.
 */
package com.zenrolio.foundation.advertising.admob.nativead

import android.content.Context
import androidx.annotation.StringRes
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.advertising.provider.content.NativeAdUnit
import unnamed.NativeAdConfiguration

public open class AdMobNativeAdConfiguration(
     adUnitId: String,
     expireSeconds: Int = 3000,
     private val showRemoveAds: Boolean = false,
     @StringRes private val removeAdsText: Int = R.string.localization_upgrade,
):
    NativeAdConfiguration(adUnitId, expireSeconds) {
    /**
     * Each call constructs a new unit, passing this configuration itself plus the remove-ads flag
     * and string resource.
     */
    override fun createAdUnit(context: Context): NativeAdUnit {
        return AdMobNativeAdUnit(context, this, showRemoveAds, removeAdsText)
    }
}
