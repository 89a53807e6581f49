/*
 * Describes an InMobi banner slot with a fixed size. getId returns the same text as the annotation
 * name. A change of show rate or timeout gives a new object.
 */
package com.zenrolio.foundation.advertising.admob.adapter.inmobi

import B5.AdSizeDp

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider

@AdUnitProvider(name = "InMobi")
internal class InMobiBannerAdUnitConfiguration(
    private val app: String,
    private val adSizeDp: AdSizeDp,
    options: AdUnitOptions = AdUnitOptions.Default
) : AdUnitConfiguration(app, options) {
    override fun getActualAdSize(): AdSizeDp = adSizeDp
    override fun getId(): String = "InMobi"

    /**
     * Builds a fresh instance instead of changing this one: the app and size carry over, and only
     * the options come from reconfigureWithOptions.
     */
    override fun reconfigureWithShowRate(showRate: Float, timeoutSeconds: Int): AdUnitConfiguration =
        InMobiBannerAdUnitConfiguration(app, adSizeDp, reconfigureWithOptions(showRate, timeoutSeconds))
}
