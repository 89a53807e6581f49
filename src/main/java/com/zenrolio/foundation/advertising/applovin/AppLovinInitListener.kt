/*
 * Handles AppLovin's SDK initialization callback for the initializer that AppLovinAdProvider
 * registers. It applies consent, mute, logging and B2B settings, logs how long initialization
 * took, and then resumes the suspended coroutine so that the waiting initialize call returns.
 * Every input is fixed at construction, and startTime is the millisecond timestamp taken just
 * before the SDK calls.
 */
package com.zenrolio.foundation.advertising.applovin

import android.app.Activity
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.zenrolio.foundation.android.AndroidApplication
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import le.DebugSettings
import md.AnalyticsEvent
import md.EventParameter
import wd.AdNetworkManager
import yg.ServiceLocator

internal class AppLovinInitListener(
    private val usePersonalizedAds: Boolean,
    private val activity: Activity,
    private val disableB2bAdUnitIds: List<String>,
    private val startTime: Long,
    private val continuation: CancellableContinuation<Unit>
) : AppLovinSdk.SdkInitializationListener {

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        // usePersonalizedAds is passed straight through as the consent flag: true records consent
        // as given, false records it as withheld.
        AppLovinPrivacySettings.setHasUserConsent(
            usePersonalizedAds,
            AndroidApplication.getInstance()
        )

        val instance = AppLovinSdk.getInstance(activity)
        instance.settings.setMuted(true)

        // Outside debug mode, verbose logging is forced off here, after initialization, whatever
        // enableTesting set earlier.
        if (!(ServiceLocator.getInstance() as DebugSettings).isDebugMode) {
            instance.settings.isVerboseLogging = false
        }

        // The extra parameter is only set when ids are given. For example, ids a and b are sent as
        // "a, b".
        if (disableB2bAdUnitIds.isNotEmpty()) {
            instance.settings.setExtraParameter(
                "disable_b2b_ad_unit_ids",
                disableB2bAdUnitIds.joinToString(", "),
            )
        }

        // Elapsed milliseconds since start. For example, a start of 1000 and a current time of
        // 1450 give 450, which is logged both raw and as a formatted range.
        val time = System.currentTimeMillis() - startTime
        (ServiceLocator.getInstance() as ServiceLocator).analyticsTracker.logEvent(
            AnalyticsEvent(
                "AppLovinAdsInitialize",
                arrayOf(
                    EventParameter(
                        "timeRange",
                        AdNetworkManager.formatTimeRange(time)
                    ),
                    EventParameter(
                        "time",
                        time
                    )
                )
            )
        )

        // The guard skips resume once the continuation is completed, which includes the case where
        // it was cancelled.
        if (!continuation.isCompleted) {
            continuation.resume(Unit)
        }
    }
}
