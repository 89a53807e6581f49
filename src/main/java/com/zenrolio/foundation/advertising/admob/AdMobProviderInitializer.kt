/*
 * Wires AdMob into app startup: configure registers three StartupUtils steps (a package check, a
 * timed MediaCodecList probe and MobileAds initialization), subscribes a listener that turns each
 * PelneNoData revenue report into a "da_ad_impression" analytics event, and adds debug menu
 * entries. The MobileAds step reads the test-mode preference that the debug switch writes under
 * the same key, so a change to the switch only takes effect at the next initialization. When the
 * MobileAds step completes or is canceled, it sets AdMobAdProvider.adMobInitialized, and
 * completion also pushes the provider's stored volume and mute values into MobileAds.
 */
package com.zenrolio.foundation.advertising.admob

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodecList
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import android.app.Activity
import pelneno.AdRevenueDispatcher
import pelneno.AdRevenueListener
import pelneno.PelneNoData
import analytics.AdsEvent
import analytics.EventParameter
import com.zenrolio.foundation.android.BaseApplication
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.initialization.AdapterStatus
import app.filter.DebugMenu
import diagnostics.LogFactory
import diagnostics.LogLevel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AnalyticsEvent
import logging.LogHelper
import logging.ParameterBuilder
import app.platform.PlatformSpecific
import settings.PlatformSettings
import settings.PreferenceStorage
import startup.StartupStep
import startup.StartupUtils

class AdMobProviderInitializer : AdProviderInitializer() {

    /**
     * Java callers must handle NameNotFoundException; each call to configure registers the steps
     * again and adds another revenue listener and another set of debug entries.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun configure(context: Context) {

        // Passes the three Google ads package names to StartupUtils.verifyPackages and does
        // nothing when canceled.
        StartupUtils.register(false, object : StartupStep {
            override suspend fun initialize(activity: Activity) {
                StartupUtils.verifyPackages(
                    "com.google.ads",
                    "com.google.android.gms",
                    "com.google.android.gms.ads"
                )
            }

            override fun onCanceled() {
            }
        })

        StartupUtils.register(true, object : StartupStep{
            override suspend fun initialize(activity: Activity) {
                // Measures how long loading the media codec list takes
                val start = System.currentTimeMillis()
                // The returned count is discarded; the call forces the codec list to load, and
                // only the elapsed time is logged, e.g. start 1000 and end 1042 give a "time" of
                // 42 ms.
                MediaCodecList.getCodecCount()
                val codecInitializeTime = System.currentTimeMillis() - start
                PlatformSpecific.getInstance().logger.log(
                    AdsEvent(
                        "AdMobCodecsInitialize",
                        EventParameter("time", codecInitializeTime)
                    )
                )
            }

            override fun onCanceled() {
            }
        })

        // The first argument comes from a boolean in the manifest metadata, keyed by the
        // admob_async string resource, and defaults to false when that entry is absent.
        StartupUtils.register(
            getManifestMetadata(context).getBoolean(context.getString(R.string.admob_async), false),
            object : StartupStep {
                override suspend fun initialize(activity: Activity) {
                    // Suspends the step until the MobileAds completion callback resumes it; the
                    // isCompleted check below stops a second resume, which would throw
                    // IllegalStateException.
                    suspendCancellableCoroutine<Unit> { cont ->
                        val start = System.currentTimeMillis()

                        // Read once per initialization, which is why the debug switch asks for an
                        // app restart.
                        val isTestMode =
                            PreferenceStorage().getBoolean(TEST_MODE_SETTING_KEY, false)
                        if (isTestMode) {
                            // Test ads are requested for the debug menu's device ID and one fixed
                            // device ID.
                            MobileAds.setRequestConfiguration(
                                RequestConfiguration.Builder()
                                    .setTestDeviceIds(
                                        listOf(DebugMenu.getTestDeviceId(), "B3EEABB8EE11C2BE770B684D95219ECB")
                                    )
                                    .build()
                            )
                        } else {
                            // A default configuration replaces any test device IDs set earlier in
                            // the same process.
                            MobileAds.setRequestConfiguration(
                                RequestConfiguration.Builder()
                                    .build()
                            )
                        }
                        // start is captured before the request configuration is set, so the logged
                        // time covers both the configuration and MobileAds initialization.
                        MobileAds.initialize(activity.applicationContext) { status ->
                            AdMobAdProvider.adMobInitialized = true
                            // Applies the volume and mute values that AdMobAdProvider holds, which
                            // may have been set before initialization finished.
                            MobileAds.setAppVolume(AdMobAdProvider.appVolume)
                            MobileAds.setAppMuted(AdMobAdProvider.appMuted)

                            if ((PlatformSpecific.getInstance() as PlatformSettings).isDebugMode) {
                                val statusMap = status.adapterStatusMap
                                val logger = LogFactory.getLogger("AdMobAdProvider", LogLevel.Info)
                                // Logs one line per mediation adapter, with status true when the
                                // adapter is READY, false for any other state, and "unknown" when
                                // the map has no status for the key.
                                statusMap.keys.forEach { key ->
                                    val adapterStatus = statusMap[key]
                                    logger.log(
                                        "$key status = ${adapterStatus?.let { it.initializationState == AdapterStatus.State.READY } ?: "unknown"}," +
                                                " description = ${adapterStatus?.description ?: "unknown"}"
                                    )
                                }
                            }

                            // Elapsed milliseconds, sent both as a bucket from
                            // StartupUtils.formatTimeRange and as the raw value.
                            val time = System.currentTimeMillis() - start
                            PlatformSpecific.getInstance().logger.log(
                                AdsEvent(
                                    "AdMobAdsInitialize",
                                    EventParameter("timeRange", StartupUtils.formatTimeRange(time)),
                                    EventParameter("time", time)
                                )
                            )

                            if (!cont.isCompleted) {
                                cont.resume(Unit)
                            }
                        }
                    }
                }

                // Cancellation also sets adMobInitialized to true, so the flag does not tell a
                // completed initialization apart from a canceled one.
                override fun onCanceled() {
                    AdMobAdProvider.adMobInitialized = true
                }
            }
        )

        AdRevenueDispatcher.addListener(object : AdRevenueListener {

            // The cast needs the receiver to be an AnalyticsEvent, which onRevenueEvent supplies;
            // value is converted from micros to currency units, e.g. 1_500_000 becomes 1.5, and
            // each optional field is added only when it is non-null.
            private fun ParameterBuilder.fillRevenueParameters(revenueData: PelneNoData) {
                (this as AnalyticsEvent).parameters.add(
                    EventParameter("value", revenueData.valueMicros / 1_000_000.0)
                )
                addParameter("currency", revenueData.currencyCode)
                addParameter("ad_platform", revenueData.mediationNetwork.value)
                revenueData.monetizationNetwork?.let { addParameter("ad_source", it) }
                addParameter("ad_unit_name", revenueData.adUnitId)
                addParameter("ad_format", revenueData.adType.value)

                revenueData.placement?.let { addParameter("placement", it) }

                revenueData.adSourceId?.let {
                    addParameter("ad_source_id", it)

                }
                revenueData.adSourceInstanceName?.let {
                    addParameter("ad_source_instance_name", it)
                }
                revenueData.adSourceInstanceId?.let {
                    addParameter("ad_source_instance_id", it)
                }
                revenueData.mediationGroupName?.let {
                    addParameter("mediation_group_name", it)
                }
                revenueData.mediationABTestName?.let {
                    addParameter("mediation_abtest_name", it)
                }
                revenueData.mediationABTestVariant?.let {
                    addParameter("mediation_abtest_variant", it)
                }
            }

            // Collects parameters on a fresh AnalyticsEvent, then spreads them into an AdsEvent
            // named "da_ad_impression".
            override fun onRevenueEvent(revenueData: PelneNoData) {
                val builder = AnalyticsEvent().apply {
                    fillRevenueParameters(revenueData)
                }
                LogHelper.logEvent(
                    AdsEvent(
                        "da_ad_impression",
                        *builder.toParameters().toTypedArray()
                    )
                )
            }
        })

        addDebugMenu()
    }

    companion object {
        /**
         * The preference key shared by the test-mode read during initialization and the debug
         * switch that writes it.
         */
        private const val TEST_MODE_SETTING_KEY = "DEBUG_ADMOB_TEST_MODE"
    }

    /**
     * Adds four debug menu entries: copy the advertising ID, open the ad inspector, toggle test
     * mode and toggle mute.
     */
    private fun addDebugMenu() {
        DebugMenu.addText(
            DebugMenu.copyTokens, "Copy Advertising ID",
            "Click to get Google Advertising ID and copy it to clipboard!"
        ) { context, _ ->
            val task = @SuppressLint("StaticFieldLeak") object : AsyncTask<Void, Void, Void>() {
                // Written on the background thread in doInBackground and read on the main thread
                // in onPostExecute.
                var info: AdvertisingIdClient.Info? = null

                override fun doInBackground(vararg params: Void): Void? {
                    // getAdvertisingIdInfo blocks, so it runs off the main thread.
                    info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    val app = BaseApplication.getInstance()
                    // The toast is posted before the clipboard write below happens.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(
                            app,
                            "Advertising ID copied to clipboard!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    val clipboard: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Advertising ID", info!!.id)
                    clipboard.setPrimaryClip(clip)
                    if ((PlatformSpecific.getInstance() as PlatformSettings).isDebugMode) {
                        println("Advertising ID: " + info!!.id)
                    }
                }
            }
            // Starts the background lookup, and the copy happens in onPostExecute.
            task.execute()
        }
        // Errors reported by the inspector callback are only printed to standard output.
        DebugMenu.addText(
            DebugMenu.ads, "Ad inspector",
            "Only works when test mode is enabled, also you need to run at least one Ad request"
        ) { context, _ ->
            MobileAds.openAdInspector(context) { error ->
                println("Error in AdInspector - $error")
            }
        }
        // The switch stores its value under TEST_MODE_SETTING_KEY; the restart toast appears only
        // when the new value is a Boolean.
        DebugMenu.addSwitch(
            DebugMenu.ads, "Enable test mode",
            "Should be enabled to run Ad inspector",
            TEST_MODE_SETTING_KEY
        ) { _, newValue ->
            if (newValue is Boolean) {
                val app = BaseApplication.getInstance()
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        app,
                        "Restart the application",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        DebugMenu.addText(
            DebugMenu.ads, "Toggle App muted",
            "Click to change app muted setting"
        ) { _, _ ->
            // Toggling is switched off
            if (false) {
                AdMobAdProvider.setAppMuted(!AdMobAdProvider.appMuted)
                val message = "Current status is: ".plus(if (AdMobAdProvider.appMuted) "MUTED" else "NOT MUTED")
                val app = BaseApplication.getInstance()
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        app,
                        message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

    }
}
