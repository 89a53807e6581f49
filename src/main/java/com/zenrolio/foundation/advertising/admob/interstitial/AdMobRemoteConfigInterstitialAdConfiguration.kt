/*
 * Lets Firebase Remote Config override an interstitial's ad unit id and frequency cap, with the
 * constructor values as fallbacks. Construction first applies values cached under the same keys,
 * then starts a fetch. A successful fetch replaces both values in memory and in the cache and logs
 * the result. Failure or timeout only logs, so the cached values stay in use. Ad units read the
 * current id each time they are asked, so a fetch that finishes later affects later requests.
 */
package com.zenrolio.foundation.advertising.admob.interstitial

import android.app.Activity
import cache.CachedRemoteValues
import com.zenrolio.foundation.advertising.IAdExecutionContext
import com.zenrolio.foundation.advertising.admob.debug.DebugExposedProperty
import com.zenrolio.foundation.advertising.admob.logging.RemoteConfigEvents
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit
import app.remoteconfig.FirebaseRemoteConfigClient
import app.remoteconfig.FirebaseRemoteConfigSource
import fetcher.ConfigFetcherFactory
import logging.LogHelper
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

public class AdMobRemoteConfigInterstitialAdConfiguration(
    adUnitId: String,
    private val isPoststitial: Boolean,
    frequencyCapSeconds: Int = 60,
    expireSeconds: Int = 3000,
    remoteConfigInterstitialKey: String = "interstitial_id",
    remoteConfigPostitialKey: String = "postitial_id",
) : AdMobInterstitialAdConfiguration(
    adUnitId, isPoststitial, frequencyCapSeconds, expireSeconds
) {
    /**
     * The poststitial flag picks the key. With the defaults, true gives "postitial_id", and the
     * cap key built below becomes "postitial_id_freq".
     */
    private val remoteConfigKey = if (isPoststitial) {
        remoteConfigPostitialKey
    } else {
        remoteConfigInterstitialKey
    }

    /**
     * Every assignment here, including the one from the cache and the one from a fetch, also
     * rebuilds this key's debug menu entry.
     */
    private var updatedAdUnitId by DebugExposedProperty(remoteConfigKey, adUnitId)
    /**
     * Zero means no remote cap, so getFrequencyCapSeconds falls back to the parent's value.
     */
    private var updatedFrequencyCapSeconds = 0

    init {
        val frequencyCapKey = "${this.remoteConfigKey}_freq"

        val cachedValues = CachedRemoteValues()
        // These reads use the same keys the success listener writes, so values from an earlier
        // fetch apply before this fetch completes.
        updatedAdUnitId = cachedValues.getString(this.remoteConfigKey, null)
        updatedFrequencyCapSeconds = cachedValues.getInt(0, frequencyCapKey)

        ConfigFetcherFactory.createFetcher(FirebaseRemoteConfigClient())
            .apply {
                cacheExpiration = 12.hours
                fetchTimeout = 30.seconds
                // This listener assumes the provider is a FirebaseRemoteConfigSource; the cast
                // throws for any other type. It stores the id even when it is blank, and the
                // getters then fall back to the constructor values.
                successListener = { remoteValuesProvider ->
                    val configSource = remoteValuesProvider as FirebaseRemoteConfigSource
                    val adUnitId = configSource.getString(this@AdMobRemoteConfigInterstitialAdConfiguration.remoteConfigKey)
                    updatedAdUnitId = adUnitId
                    cachedValues.putString(this@AdMobRemoteConfigInterstitialAdConfiguration.remoteConfigKey, adUnitId)

                    updatedFrequencyCapSeconds = configSource.remoteConfig.getLong(frequencyCapKey).toInt()
                    cachedValues.putInt(updatedFrequencyCapSeconds, frequencyCapKey)

                    val event = RemoteConfigEvents.fetchComplete(this@AdMobRemoteConfigInterstitialAdConfiguration.remoteConfigKey, adUnitId)
                    LogHelper.logEvent(event)
                }
                // Failure and timeout leave the cached id and cap unchanged.
                failureListener = {
                    LogHelper.logEvent(RemoteConfigEvents.fetchError(this@AdMobRemoteConfigInterstitialAdConfiguration.remoteConfigKey))
                }
                timeoutListener = {
                    LogHelper.logEvent(RemoteConfigEvents.fetchTimeout(this@AdMobRemoteConfigInterstitialAdConfiguration.remoteConfigKey))
                }
            }.also { fetcher -> fetcher.fetch() }
    }

    /**
     * getAdUnitId is evaluated on each call rather than when the unit is created. For example, if
     * a fetch later sets the id to "", the unit returns the constructor adUnitId.
     */
    override fun createAdUnit(activity: Activity, adExecutionContext: IAdExecutionContext): InterstitialAdUnit =
        object : AdMobInterstitialAdUnit(activity, adExecutionContext, isPoststitial) {
            override fun getAdUnitId(): String = updatedAdUnitId.takeUnless { it.isNullOrBlank() }
                ?: this@AdMobRemoteConfigInterstitialAdConfiguration.adUnitId
        }

    /**
     * For example, a remote cap of 120 returns 120, while a missing or zero cap defers to the
     * parent configuration.
     */
    override fun getFrequencyCapSeconds(): Int = if (updatedFrequencyCapSeconds != 0) {
        updatedFrequencyCapSeconds
    } else {
        super.getFrequencyCapSeconds()
    }

    /**
     * The failure and timeout listeners' logging, for InterstitialConfigCallback.
     */
    companion object {
        @JvmStatic
        fun handleFetchError(configuration: AdMobRemoteConfigInterstitialAdConfiguration, exception: Throwable?) {
            LogHelper.logEvent(RemoteConfigEvents.fetchError(configuration.remoteConfigKey))
        }

        @JvmStatic
        fun handleFetchTimeout(configuration: AdMobRemoteConfigInterstitialAdConfiguration) {
            LogHelper.logEvent(RemoteConfigEvents.fetchTimeout(configuration.remoteConfigKey))
        }
    }
}
