/*
 * Turns each paid-impression report into one analytics event with the revenue in currency units,
 * its currency code, and the mediation and monetization networks that served the ad.
 */
package com.zenrolio.foundation.advertising.admob

import unnamed.AnalyticsEvent
import unnamed.LogParam
import unnamed.Logger

/**
 * Reports the revenue of each paid ad impression.
 */
object RevenueAdsObserver {
    fun onAdRevenue(data: PelneNoData) {
        // The value arrives in micros, millionths of a currency unit; dividing by a Double literal
        // keeps the fraction, so 2_500_000 becomes 2.5.
        Logger.INSTANCE.logEvent(
            AnalyticsEvent(
                "da_ad_impression",
                LogParam("value", data.valueMicros / 1_000_000.0),
                LogParam("currency", data.currencyCode),
                LogParam("mediation_network", data.mediationNetwork),
                LogParam("monetization_network", data.monetizationNetwork),
            )
        )
    }
}
