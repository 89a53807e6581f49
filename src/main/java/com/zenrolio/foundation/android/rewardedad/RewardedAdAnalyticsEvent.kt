/*
 * Holds the four remove-ads dialog events as shared instances: close, watch, rewarded and not
 * rewarded. Each is created once and reused every time that outcome is logged.
 */
package com.zenrolio.foundation.android.rewardedad

import unnamed.AnalyticsEvent

/**
 * The rewarded screen's analytics events.
 */
object RewardedAdAnalyticsEvent {
    val removeAdsDialogClose = AnalyticsEvent("RemoveAdsDialogClose")
    val removeAdsDialogWatch = AnalyticsEvent("RemoveAdsDialogWatch")
    val removeAdsRewarded = AnalyticsEvent("RemoveAdsRewarded")
    val removeAdsNotRewarded = AnalyticsEvent("RemoveAdsNotRewarded")
}
