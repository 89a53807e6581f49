/*
 * Describes an IronSource banner ad unit whose dp size is given directly and returned as is. The
 * app string serves as the unit id for the base class, and reconfigureWithShowRate returns a new
 * instance that keeps app and size and takes options from reconfigureWithOptions.
 */
package com.zenrolio.foundation.advertising.admob.adapter.ironsource

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider
import geometry.AdSize

@AdUnitProvider(name = "IronSource")
public class IronSourceBannerAdUnitConfiguration(
    private val app: String,
    private val adSizeDp: AdSize,
    options: AdUnitOptions = AdUnitOptions.Default
) : AdUnitConfiguration(app, options) {

    public override fun getActualAdSize(): AdSize = adSizeDp

    override fun getId(): String = "IronSource"

    override fun reconfigureWithShowRate(showRate: Float, timeoutSeconds: Int): AdUnitConfiguration =
        IronSourceBannerAdUnitConfiguration(app, adSizeDp, reconfigureWithOptions(showRate, timeoutSeconds))
}
