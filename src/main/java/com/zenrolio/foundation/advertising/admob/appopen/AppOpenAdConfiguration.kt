/*
 * Holds the AdMob app-open ad unit id and the minimum gap in seconds between shows.
 */
package com.zenrolio.foundation.advertising.admob.appopen

data class AppOpenAdConfiguration(
    val adUnitId: String,
    val frequencyCapSeconds: Int = DEFAULT_FREQ_CAP_SECONDS
) {
    companion object {
        const val DEFAULT_FREQ_CAP_SECONDS = 60
    }
}
