/*
 * Supplies an AdMob banner configuration whose ad unit id can be replaced by a value from remote
 * config. On construction it loads the last saved id, then starts a remote config fetch. A
 * successful fetch overwrites and saves the id, while failures and timeouts are only logged.
 * Banner views built later read the id getter, which prefers the remote id over the constructor's.
 */
package com.zenrolio.foundation.advertising.admob.banner

import android.app.Activity
import android.content.Context
import ads.AdBannerView
import app.remoteconfig.FirebaseRemoteConfigClient
import com.zenrolio.foundation.advertising.admob.debug.DebugExposedProperty
import com.zenrolio.foundation.advertising.admob.logging.RemoteConfigEvents
import helpers.buildRemoteConfig
import listeners.ConfigFailureListener
import listeners.ConfigSuccessListener
import listeners.ConfigTimeoutListener
import logging.LogHelper
import settings.AdUnitIdHolder
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class AdMobRemoteConfigBannerAdConfiguration @JvmOverloads constructor(
    private val adUnitId: String,
    private val autoRefresh: Boolean = true,
    private val collapsiblePlacement: AdMobBannerAdConfiguration.CollapsiblePlacement = AdMobBannerAdConfiguration.CollapsiblePlacement.NONE,
    override val adRefreshIntervalSeconds: Long = 30,
    remoteConfigKey: String = "banner_id"
) : AdMobBannerAdConfiguration(
    adUnitId = adUnitId,
    autoRefresh = autoRefresh,
    collapsiblePlacement = collapsiblePlacement,
    refreshInterval = adRefreshIntervalSeconds,
) {

    /**
     * Exposed to the debug menu under the remote config key, defaulting to the constructor id. The
     * id getter still falls back if this holds null or blank.
     */
    private var updatedAdUnitId: String? by DebugExposedProperty(
        debugMenuDisplayName = remoteConfigKey,
        defaultValue = adUnitId
    )

    init {
        val idHolder = AdUnitIdHolder()
        // Runs before the fetch starts, so an id saved on an earlier launch is used until this
        // launch's fetch succeeds.
        updatedAdUnitId = idHolder.load(remoteConfigKey, null)

        // Fetches the ad unit id from remote config and stores it for later launches
        val fetcher = buildRemoteConfig(FirebaseRemoteConfigClient())
        fetcher.minimumFetchInterval = 12.hours
        fetcher.fetchTimeout = 30.seconds
        fetcher.onSuccess = ConfigSuccessListener { remoteValuesProvider ->
            val updatedId = remoteValuesProvider.getString(remoteConfigKey)
            // This can run after banner views already exist; only views created afterwards get the
            // new id, because createBannerAdView reads id on each call.
            updatedAdUnitId = updatedId
            idHolder.save(remoteConfigKey, updatedId)
            LogHelper.logEvent(RemoteConfigEvents.fetchComplete(remoteConfigKey, updatedId))
        }
        fetcher.onFailure = ConfigFailureListener {
            LogHelper.logEvent(RemoteConfigEvents.fetchError(remoteConfigKey))
        }
        fetcher.onTimeout = ConfigTimeoutListener {
            LogHelper.logEvent(RemoteConfigEvents.fetchTimeout(remoteConfigKey))
        }
        fetcher.fetch()
    }

    /**
     * The interval in seconds becomes a Duration here, so the default 30 becomes 30 seconds.
     */
    override fun createBannerAdView(
        activity: Activity,
        context: Context,
        width: Int
    ): AdBannerView = AdMobBannerAdView(
        context = context,
        adUnitId = id,
        autoRefresh = autoRefresh,
        width = width,
        collapsiblePlacement = collapsiblePlacement,
        refreshInterval = adRefreshIntervalSeconds.seconds
    )

    // Falls back to the configured id when no non-blank remote id is known
    override val id: String
        get() = updatedAdUnitId.takeUnless { it.isNullOrBlank() } ?: adUnitId
}
