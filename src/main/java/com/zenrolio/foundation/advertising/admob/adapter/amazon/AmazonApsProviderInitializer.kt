/*
 * Registers an ad provider whose deferred initialization, given an activity and a personalization
 * choice, records that choice for the banner configuration, filters intents launching the Amazon
 * interstitial activity and declares the SDK's package names; a companion helper enables SDK
 * testing in debug builds.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon

import android.app.Activity
import android.content.Context
import services.AppServices
import com.amazon.device.ads.AdRegistration
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import providers.AdProviders
import providers.ProviderInitializer
import config.AppConfig

internal class AmazonApsProviderInitializer : AdProviderInitializer() {
    override fun configure(context: Context) {
        // Only registration happens here; the initialize body runs later, when the provider
        // registry invokes it.
        AdProviders.addProvider(false, object : ProviderInitializer {
            override suspend fun initialize(
                activity: Activity,
                usePersonalizedAds: Boolean
            ) {
                AdProviders.setPersonalizedAds(
                    AmazonApsBannerAdUnitConfiguration::class.java,
                    usePersonalizedAds
                )
                // The filter matches only intents whose component class is the interstitial
                // activity; an intent with no component yields false.
                UnwantedStartActivityDetector.getInstance().addFilter { intent ->
                    "com.amazon.device.ads.DTBInterstitialActivity" == intent.component?.className
                }
                AdProviders.setPackageNames(
                    AmazonApsBannerAdUnitConfiguration::class.java,
                    "com.amazon.device.ads", "com.amazon.aps.shared"
                )
            }
        })
    }

    internal companion object {
        @JvmStatic
        fun enableTesting() {
            // Outside debug builds this does nothing; a config that is not an AppConfig throws
            // ClassCastException.
            if ((AppServices.getConfig() as AppConfig).isDebugBuild) {
                AdRegistration.enableTesting(true)
                AdRegistration.enableLogging(true)
            }
        }
    }
}
