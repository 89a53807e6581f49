/*
 * Lets Firebase Remote Config override a native ad's unit id, keeping the constructor id as the
 * fallback. Construction applies the id cached under the key, then starts a fetch. A successful
 * fetch stores the new id in memory and in the cache and logs it, while failure or timeout only
 * logs. Ad units read the id on each request, so a fetch that completes after a unit is created
 * still changes what that unit returns.
 */
package com.zenrolio.foundation.advertising.admob.nativead

import android.content.Context
import cache.CachedRemoteValues
import com.zenrolio.foundation.advertising.admob.R
import com.zenrolio.foundation.advertising.admob.debug.DebugExposedProperty
import com.zenrolio.foundation.advertising.admob.logging.RemoteConfigEvents
import com.zenrolio.foundation.advertising.provider.content.NativeAdUnit
import app.remoteconfig.FirebaseRemoteConfigClient
import app.remoteconfig.FirebaseRemoteConfigSource
import fetcher.ConfigFetcherFactory
import logging.LogHelper
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

public class AdMobRemoteConfigNativeAdConfiguration(
   private val adUnitId: String,
   expireSeconds: Int = 3000,
   private val showRemoveAds: Boolean = false,
   private val removeAdsText: Int = R.string.localization_upgrade,
   remoteConfigKey: String = "native_id",
) : AdMobNativeAdConfiguration(adUnitId, expireSeconds, showRemoveAds, removeAdsText) {

   /**
    * The delegate keeps this key's debug menu entry in step with every assignment.
    */
   private var updatedAdUnitId by DebugExposedProperty(remoteConfigKey, adUnitId)

   init {
      val cachedValues = CachedRemoteValues()
      // This reads the id the success listener caches under the same key, so it applies before the
      // new fetch returns.
      updatedAdUnitId = cachedValues.getString(remoteConfigKey, null)

      ConfigFetcherFactory.createFetcher(FirebaseRemoteConfigClient())
         .apply {
            cacheExpiration = 12.hours
            fetchTimeout = 30.seconds
            // This cast assumes the provider is a FirebaseRemoteConfigSource. A blank remote id is
            // still stored and cached, and getAdUnitId then uses the constructor id.
            successListener = { remoteValuesProvider ->
               val remoteAdUnitId = (remoteValuesProvider as FirebaseRemoteConfigSource).getString(remoteConfigKey)
               updatedAdUnitId = remoteAdUnitId
               cachedValues.putString(remoteConfigKey, remoteAdUnitId)
               LogHelper.logEvent(RemoteConfigEvents.fetchComplete(remoteConfigKey, remoteAdUnitId))
            }
            // Failure and timeout keep the cached id.
            failureListener = { LogHelper.logEvent(RemoteConfigEvents.fetchError(remoteConfigKey)) }
            timeoutListener = { LogHelper.logEvent(RemoteConfigEvents.fetchTimeout(remoteConfigKey)) }
         }.also { fetcher -> fetcher.fetch() }
   }

   override fun createAdUnit(context: Context): NativeAdUnit =
      object : AdMobNativeAdUnit(context, showRemoveAds, removeAdsText) {
         // When the remote id is null or blank, this returns the constructor adUnitId.
         override fun getAdUnitId(): String = updatedAdUnitId.takeUnless { it.isNullOrBlank() }
            ?: this@AdMobRemoteConfigNativeAdConfiguration.adUnitId
      }
}
