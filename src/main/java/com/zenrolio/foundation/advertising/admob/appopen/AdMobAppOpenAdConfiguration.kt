/*
 * Configures app-open ads with a fixed AdMob ad unit id, a 60-second frequency cap and no minimum
 * background time by default.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import unnamed.FullScreenAd as AdUnit
import unnamed.AppOpenConfig as AdUnitConfig

open class AdMobAppOpenAdConfiguration @JvmOverloads constructor(
    private val adUnitId: String,
    frequencyCapSeconds: Int = 60,
    minBackgroundDurationSeconds: Int = 0,
) : AdUnitConfig(frequencyCapSeconds, minBackgroundDurationSeconds) {
    /**
     * Each call builds a new unit whose id getter returns this configuration's id.
     */
    override fun createAdUnit(): AdUnit = object : AdMobAppOpenAdUnit() {
        override val adUnitId: String
            get() = this@AdMobAppOpenAdConfiguration.adUnitId
    }
}
