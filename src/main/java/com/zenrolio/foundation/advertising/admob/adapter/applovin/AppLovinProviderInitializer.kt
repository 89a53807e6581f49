/*
 * Hooks AppLovin into the shared ad provider registry in two stages. configure registers a setup
 * whose initialize runs with an activity: it applies the personalized-ads choice, adds an activity
 * start filter, and records AppLovin's packages against the banner configuration class. configure
 * also adds an initialization listener. Once the SDK reports itself initialized, that listener
 * passes the user's consent to AppLovin, mutes ads and turns off verbose logging outside debug
 * mode.
 */
package com.zenrolio.foundation.advertising.admob.adapter.applovin

import adproviders.AdProviderSetup
import adproviders.AdProviders
import android.app.Activity
import android.content.Context
import app.AppServices
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.zenrolio.foundation.android.ActivityStartFilter
import com.zenrolio.foundation.android.ActivityStartGuard
import com.zenrolio.foundation.android.ApplicationHolder
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import debug.DebugModeProvider
import diagnostics.StackTraceUtils

public class AppLovinProviderInitializer : AdProviderInitializer() {

    @Suppress("HardCodedStringLiteral")
    override fun configure(context: Context) {
        AdProviders.register(false, object : AdProviderSetup {
            override suspend fun initialize(activity: Activity, usePersonalizedAds: Boolean) {
                AdProviders.configurePersonalizedAds(AppLovinBannerAdUnitConfiguration::class.java, usePersonalizedAds)
                // Lets AppLovin's fullscreen activity and activities started from its click handlers through
                ActivityStartGuard.getInstance().addFilter(ActivityStartFilter {
                    val component = it?.component
                    val componentClass = component?.className
                    // A start passes if its target is the fullscreen ad activity, or if the
                    // current thread's stack holds a trackAndLaunchClick or
                    // trackAndLaunchVideoClick frame. A null intent or component makes the class
                    // check false, so only the stack check can pass.
                    componentClass == "com.applovin.adview.AppLovinFullscreenActivity" ||
                            Thread.currentThread().stackTrace.let { stackTrace ->
                                StackTraceUtils.containsMethod(stackTrace, "trackAndLaunchClick") ||
                                        StackTraceUtils.containsMethod(stackTrace, "trackAndLaunchVideoClick")
                            }
                })

                AdProviders.registerPackages(
                    AppLovinBannerAdUnitConfiguration::class.java,
                    "com.applovin",
                    "com.iab.omid.library.applovin"
                )
            }
        })

        AdProviders.addInitializationListener { hasUserConsent ->
            val applovin = AppLovinSdk.getInstance(ApplicationHolder.getApplication())
            // If the SDK is not yet initialized when the listener runs, the consent, mute and
            // logging settings are all skipped.
            if (applovin.isInitialized) {
                AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, ApplicationHolder.getApplication())
                applovin.settings.isMuted = true
                val isDebug = AppServices.getInstance() as DebugModeProvider
                // In debug mode verbose logging is left as AppLovin already has it.
                if (!isDebug.isDebugMode()) {
                    applovin.settings.setVerboseLogging(false)
                }
            }
        }
    }
}
