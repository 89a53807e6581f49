/*
 * Describes a "Vungle" banner ad unit that holds an app string and a fixed ad size, and rebuilds
 * itself with new options when the show rate or timeout changes.
 */
package com.zenrolio.foundation.advertising.admob.adapter.vungle

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider

import vb.a1_2

@AdUnitProvider(name = "Vungle")
class VungleBannerAdUnitConfiguration(
    private val app: String,
    private val adSizeDp: a1_2,
    options: AdUnitOptions = AdUnitOptions.Default
) : AdUnitConfiguration(app, options) {

    override fun getId(): String = "Vungle"

    override fun getActualAdSize(): a1_2 = adSizeDp

    /**
     * Builds a new instance that keeps app and adSizeDp and swaps in only the options derived from
     * showRate and timeoutSeconds.
     */
    override fun reconfigureWithShowRate(showRate: Float, timeoutSeconds: Int): AdUnitConfiguration {
        return VungleBannerAdUnitConfiguration(
            app,
            adSizeDp,
            reconfigureWithOptions(showRate, timeoutSeconds)
        )
    }
}
