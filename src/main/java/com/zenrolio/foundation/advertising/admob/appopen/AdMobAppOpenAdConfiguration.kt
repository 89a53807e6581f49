package com.zenrolio.foundation.advertising.admob.appopen

import ads.AdUnit
import app.ads.AdUnitConfig

open class AdMobAppOpenAdConfiguration @JvmOverloads constructor(
    private val adUnitId: String,
    frequencyCapSeconds: Int = 60,
    minBackgroundDurationSeconds: Int = 0,
) : AdUnitConfig(frequencyCapSeconds, minBackgroundDurationSeconds) {
    /**
     * Each call builds a new unit whose id getter reads this configuration's constructor id.
     */
    override fun createAdUnit(): AdUnit = object : AdMobAppOpenAdUnit() {
        override val adUnitId: String
            get() = this@AdMobAppOpenAdConfiguration.adUnitId
    }
}
