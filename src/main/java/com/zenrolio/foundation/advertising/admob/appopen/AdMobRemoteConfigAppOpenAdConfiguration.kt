/*
 * Lets Firebase Remote Config replace the app-open ad unit id. At construction, the last cached
 * remote value is restored, and then a fetch starts with a 12-hour cache expiration and a
 * 30-second timeout. A successful fetch updates both the property and the cache. Failures and
 * timeouts are only logged. Units from createAdUnit read the id on each access and fall back to
 * the constructor id when no usable remote value is known.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import ads.AdUnit
import cache.RemoteValueCache
import com.zenrolio.foundation.advertising.admob.debug.DebugExposedProperty
import com.zenrolio.foundation.advertising.admob.logging.RemoteConfigEvents
import app.remoteconfig.FirebaseRemoteConfigClient
import app.remoteconfig.FirebaseRemoteConfigSource
import logging.LogHelper
import util.FetcherFactory
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class AdMobRemoteConfigAppOpenAdConfiguration(
    private val adUnitId: String,
    frequencyCapSeconds: Int = 60,
    minBackgroundDurationSeconds: Int = 0,
    remoteConfigKey: String = "appopen_id",
) : AdMobAppOpenAdConfiguration(adUnitId, frequencyCapSeconds, minBackgroundDurationSeconds) {

    private var updatedAdUnitId by DebugExposedProperty(
        remoteConfigKey,
        adUnitId
    )

    init {
        val cache = RemoteValueCache()
        // Restoring the cached value first gives units an override before the fetch completes. A
        // null result leaves only the constructor fallback.
        updatedAdUnitId = cache.get(remoteConfigKey, null)
        val fetcher = FetcherFactory.create(FirebaseRemoteConfigClient())

        fetcher.cacheExpiration = 12.hours
        fetcher.fetchTimeout = 30.seconds

        // The cast assumes the Firebase client hands back a FirebaseRemoteConfigSource. A blank
        // value is still stored, and the getter below then ignores it.
        fetcher.successListener = { remoteValuesProvider ->
            val value = (remoteValuesProvider as FirebaseRemoteConfigSource).getString(remoteConfigKey)
            updatedAdUnitId = value
            cache.put(remoteConfigKey, value)
            LogHelper.logEvent(RemoteConfigEvents.fetchComplete(remoteConfigKey, value))
        }
        fetcher.failureListener = {
            LogHelper.logEvent(RemoteConfigEvents.fetchError(remoteConfigKey))
        }
        fetcher.timeoutListener = {
            LogHelper.logEvent(RemoteConfigEvents.fetchTimeout(remoteConfigKey))
        }

        fetcher.fetch()
    }

    override fun createAdUnit(): AdUnit = object : AdMobAppOpenAdUnit() {
        // Because this is evaluated on every read, a fetch that finishes after the unit exists
        // still changes the id. A null or blank value yields the constructor id.
        override val adUnitId: String
            get() = updatedAdUnitId?.takeUnless(String::isBlank) ?: this@AdMobRemoteConfigAppOpenAdConfiguration.adUnitId
    }
}
