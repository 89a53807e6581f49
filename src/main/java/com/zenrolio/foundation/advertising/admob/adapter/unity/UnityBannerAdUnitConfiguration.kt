/*
 * Describes a banner ad unit tagged with the provider name Unity, holding an app string and a
 * fixed ad size. Changing the show rate or timeout returns a new instance with the same app and
 * size, and with options rebuilt by the inherited reconfigureWithOptions.
 */
package com.zenrolio.foundation.advertising.admob.adapter.unity

import geometry.AdSize

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider

@AdUnitProvider(name = "Unity")
public class UnityBannerAdUnitConfiguration(
    private val app: String,
    private val adSizeDp: AdSize,
    options: AdUnitOptions = AdUnitOptions.Default,
) : AdUnitConfiguration(app, options) {

    override fun getId(): String = "Unity"

    override fun reconfigureWithShowRate(
        showRate: Float,
        timeoutSeconds: Int,
    ): AdUnitConfiguration = UnityBannerAdUnitConfiguration(
        app = app,
        adSizeDp = adSizeDp,
        options = reconfigureWithOptions(showRate, timeoutSeconds)
    )

    /**
     * Returns exactly the size given at construction, with no adjustment.
     */
    public override fun getActualAdSize(): AdSize = adSizeDp
}
