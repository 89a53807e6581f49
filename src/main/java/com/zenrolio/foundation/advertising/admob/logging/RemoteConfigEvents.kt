/*
 * Builds the analytics events logged for remote config fetch results. Each event carries the
 * remote config key as its "context" parameter.
 */
package com.zenrolio.foundation.advertising.admob.logging

import unnamed.AnalyticsEvent as AdsEvent
import unnamed.LogParam as EventParameter

internal object RemoteConfigEvents {
    /**
     * A null or blank id is reported as "<default>". An id shorter than five characters is
     * reported whole.
     */
    fun fetchComplete(key: String, adUnitId: String?): AdsEvent {
        // Only the last five characters of the ad unit id are reported
        return AdsEvent(
            "AdsRemoteConfigFetchComplete",
            EventParameter("context", key),
            EventParameter("type", adUnitId.takeUnless { it.isNullOrBlank() }?.takeLast(5) ?: "<default>")
        )
    }

    fun fetchError(key: String): AdsEvent =
        AdsEvent("AdsRemoteConfigFetchError", EventParameter("context", key))

    fun fetchTimeout(key: String): AdsEvent =
        AdsEvent("AdsRemoteConfigFetchTimeout", EventParameter("context", key))
}
