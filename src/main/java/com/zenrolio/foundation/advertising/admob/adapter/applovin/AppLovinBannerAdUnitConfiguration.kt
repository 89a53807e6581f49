/*
 * Describes an AppLovin banner ad unit whose size comes from a size class rather than being given
 * directly. The unit id and options are passed on to AdUnitConfiguration, and
 * reconfigureWithShowRate returns a new instance with the same id and size class plus options from
 * reconfigureWithOptions.
 */
package com.zenrolio.foundation.advertising.admob.adapter.applovin

import com.zenrolio.foundation.advertising.configuration.AdSizeClass
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider
import geometry.AdSize

@AdUnitProvider(name = "AppLovin")
public class AppLovinBannerAdUnitConfiguration @JvmOverloads constructor(
    adUnitId: String?,
    private val adSizeClass: AdSizeClass,
    adUnitOptions: AdUnitOptions? = AdUnitOptions.Default
) : AdUnitConfiguration(adUnitId, adUnitOptions) {

    /**
     * BANNER maps to 320x50, and every other AdSizeClass value yields 728x90.
     */
    public override fun getActualAdSize(): AdSize =
        if (adSizeClass == AdSizeClass.BANNER) ADSIZE_320x50 else ADSIZE_728x90

    override fun getId(): String = "AppLovin"

    override fun reconfigureWithShowRate(showRate: Float, timeoutSeconds: Int): AdUnitConfiguration =
        AppLovinBannerAdUnitConfiguration(
            adUnitId,
            adSizeClass,
            reconfigureWithOptions(showRate, timeoutSeconds)
        )
}
