/*
 * Registers AppLovin as the mediation ad network with the shared ad framework. configure returns
 * early if the manager reports this setup already done for the same personalization flag.
 * Otherwise it registers a suspending initializer, the banner unit factory, the MaxAdView mapping
 * and two package names, all keyed by AppLovinBannerAdUnitConfiguration. The initializer is only
 * defined here: it runs when the framework calls initialize with an activity, and it suspends
 * until AppLovinInitListener resumes it. enableTesting is independent and only acts in debug mode.
 */
package com.zenrolio.foundation.advertising.applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.zenrolio.foundation.advertising.applovin.banner.AppLovinAdUnitFactory
import com.zenrolio.foundation.advertising.applovin.configuration.AppLovinBannerAdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.android.AndroidApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import le.DebugSettings
import wd.AdInitializer
import wd.AdNetworkManager
import wd.AdViewRegistry
import yg.ServiceLocator

object AppLovinAdProvider {
    /**
     * Initializes AppLovin SDK for adsProvider
     * @param usePersonalizedAds Indicates whether the ads should be personalized.
     */
    @JvmStatic
    fun configure(usePersonalizedAds: Boolean) {
        // Delegates to the full overload with no disabled B2B ad unit ids.
        configure(usePersonalizedAds, emptyList())
    }

    /**
     * Initializes AppLovin SDK for adsProvider
     * @param usePersonalizedAds Indicates whether the ads should be personalized.
     * @param disableB2bAdUnitIds An optional list of B2B ad unit ids to disable.
     */
    @JvmStatic
    fun configure(
        usePersonalizedAds: Boolean, disableB2bAdUnitIds: List<String> = emptyList()
    ) {
        // The check uses both the personalization flag and the banner configuration class, so a
        // repeat call with the same flag returns before any of the registrations below.
        if (AdNetworkManager.isAlreadyConfigured(
                usePersonalizedAds = usePersonalizedAds,
                adUnitConfiguration = AppLovinBannerAdUnitConfiguration::class.java,
            )
        ) {
            return
        }

        AdNetworkManager.registerInitializer(
            isMediationProvider = true,
            adInitializer = object : AdInitializer {
                // The coroutine stays suspended until AppLovinInitListener resumes the
                // continuation from the SDK callback. start is taken before both SDK calls, so the
                // logged duration covers setting the mediation provider as well as the whole SDK
                // start-up.
                override suspend fun initialize(activity: Activity) =
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val start = System.currentTimeMillis()
                        // The mediation provider is set before initializeSdk so that the SDK
                        // starts with MAX already selected.
                        AppLovinSdk.getInstance(activity)
                            .setMediationProvider(AppLovinMediationProvider.MAX)
                        AppLovinSdk.initializeSdk(
                            activity,
                            AppLovinInitListener(
                                usePersonalizedAds,
                                activity,
                                disableB2bAdUnitIds,
                                start,
                                continuation
                            )
                        )
                    }
            }
        )

        // Links the banner configuration class to the factory that builds AppLovin banner ad
        // units.
        AdUnitConfiguration.registerProvider(
            adUnitConfiguration = AppLovinBannerAdUnitConfiguration::class.java,
            adUnitProviderClass = AppLovinAdUnitFactory::class.java
        )

        // Maps the same configuration class to MaxAdView as the view type for these ad units.
        AdViewRegistry.registerAdViewMapping(
            adUnitConfiguration = AppLovinBannerAdUnitConfiguration::class.java,
            adViewType = MaxAdView::class.java
        )

        // Registers the two AppLovin mediation package names under the same configuration key used
        // by the registrations above.
        AdNetworkManager.registerPackages(
            adUnitConfiguration = AppLovinBannerAdUnitConfiguration::class.java,
            autoIncrementableEvents = arrayOf(
                "com.applovin.mediation",
                "com.applovin.mediation.ads"
            )
        )
    }

    /**
     * Enables verbose AppLovin logging in debug mode.
     */
    @JvmStatic
    fun enableTesting() {
        // The service locator instance is cast to DebugSettings. Outside debug mode this method
        // does nothing.
        if ((ServiceLocator.getInstance() as DebugSettings).isDebugMode) {
            val androidApplication = AndroidApplication.getInstance()
            // Uses the application instance, so no activity is needed. Outside debug mode, the
            // listener turns verbose logging off again after initialization.
            AppLovinSdk.getInstance(androidApplication).settings.isVerboseLogging = true
        }
    }
}
