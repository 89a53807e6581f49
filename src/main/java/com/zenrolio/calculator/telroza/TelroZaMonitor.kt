/*
 * On API 30 and higher, building the monitor sets up app-health tracking in one fixed sequence. It
 * registers debug-menu entries and turns stored per-issue counts into bucketed labels, which it
 * logs and shows. It then starts or skips the ad blacklist Remote Config fetch and wraps the
 * default uncaught exception handler. Next it starts an ANR watchdog and works out how the
 * previous process ended from its stored pid. Default SharedPreferences supply the counts, the pid
 * and an OOM-crash flag. The final exit reason is posted to a lazily started background thread.
 */
package com.zenrolio.calculator.telroza

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.activity.n_2
import androidx.preference.PreferenceManager
import notes.PreferenceActionHandler
import app.telroza.AdFormat
import telroza.TelroZaDebugMenu
import telroza.AdsBlackListConfig
import app.telroza.AnrWatchdog
import app.telroza.ExitReason
import app.telroza.OomAwareExceptionHandler
import app.telroza.RemoteConfigCallbacks
import app.telroza.SessionsDialogListener
import configclient.RemoteConfigClient
import configfetch.createConfigFetcher
import app.filter.DebugMenu
import formatting.Strings
import app.flow.DispatchFunction
import app.platform.PlatformSpecific
import remoteconfig.ConfigFetcher
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal class TelroZaMonitor(
    private val application: Application,
    private val database: SessionDatabase,
    private val adsBlackListConfig: AdsBlackListConfig,
) {
    companion object {
        /**
         * Window lengths. Each value pairs with every HealthIssue to form the key
         * telroza_<key>_<n> and the label <key>_<n>d, so two windows give twice as many entries as
         * there are issues.
         */
        val SAMPLE_COUNTS =
            arrayOf(3, 7)

        /**
         * Walks the cause chain recursively. For example, an IllegalStateException whose cause is
         * an OutOfMemoryError returns true, while a chain without one ends at a null cause and
         * returns false.
         */
        fun Throwable.isOutOfMemory(): Boolean =
            this is OutOfMemoryError || cause?.isOutOfMemory() == true
    }

    /**
     * Default SharedPreferences, read for the stored issue counts, the previous process id and the
     * OOM-crash flag.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Neither the thread nor its handler exists until lazyHandler is first read. That read starts
     * the thread named TelroZa, and the handler then uses its looper.
     */
    private val lazyHandlerThread by lazy {
        HandlerThread("TelroZa").apply { start() }
    }

    private val lazyHandler by lazy {
        Handler(lazyHandlerThread.looper)
    }

    init {
        // Everything below runs only on API 30 and higher, which getHistoricalProcessExitReasons
        // requires. On older devices the constructor registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DebugMenu.addText(
                TelroZaDebugMenu.category,
                "Crash app with OOM",
                onClicked = PreferenceActionHandler(10)
            )

            DebugMenu.addText(
                TelroZaDebugMenu.category,
                "Freeze app for 7 seconds",
                onClicked = PreferenceActionHandler(11)
            )

            DebugMenu.addText(
                TelroZaDebugMenu.category,
                "Freeze app for 60 seconds",
                onClicked = PreferenceActionHandler(12)
            )

            DebugMenu.addText(
                TelroZaDebugMenu.category,
                "Show exit reasons for all sessions",
                onClicked = SessionsDialogListener(this)
            )

            // Buckets each stored count by window and issue. For example, a count of 5 under
            // "telroza_<key>_3" is reported as "<key>_3d" = "4-7", and 101 is reported as "100+".
            val prefs = buildMap<String, String> {
                SAMPLE_COUNTS.forEach { days ->
                    HealthIssue.entries.forEach { issue ->
                        val name = "${issue.key}_${days}d"
                        // Locale.US keeps %d in ASCII digits, so the key does not vary with the
                        // device locale. A missing key reads as 0.
                        val count = preferences.getInt(
                            String.format(Locale.US, "telroza_%s_%d", issue.key, days),
                            0
                        )
                        // Ranges use until, so upper bounds are exclusive. For example, 10 falls
                        // in 8 until 11 and becomes "8-10", while 11 starts "11-20".
                        val value = when (count) {
                            0 -> "0"
                            1 -> "1"
                            in 2 until 4 -> "2-3"
                            in 4 until 8 -> "4-7"
                            in 8 until 11 -> "8-10"
                            in 11 until 21 -> "11-20"
                            in 21 until 51 -> "21-50"
                            in 51 until 101 -> "51-100"
                            else -> "100+"
                        }
                        // buildMap keeps insertion order, so entries run window by window, with
                        // issues in enum order within each window.
                        put(name, value)
                    }
                }
            }

            with(PlatformSpecific.getInstance().logger) {
                for ((name, value) in prefs) {
                    // Each bucket goes to the platform logger, with its label as the first
                    // argument.
                    d(name, value)
                }
            }

            // The same map becomes one comma-separated text entry, with each pair formatted by
            // DispatchFunction(4).
            DebugMenu.addText(
                TelroZaDebugMenu.category,
                "Current Ad Health Analytics",
                prefs.entries.joinToString(", ", transform = DispatchFunction(4))
            )

            // Inside this block, settings, onFetchFinished and refresh belong to
            // adsBlackListConfig.
            with(adsBlackListConfig) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    Log.w("AdsBlackListConfig", "Remote Config fetch skipped: requires Android 11+")
                    onFetchFinished(success = true)
                } else {
                    // Seeds the fetch flag to true only when it is absent, so a value later set
                    // through the switch below survives restarts.
                    if (!settings.contains("ads_blacklist_should_fetch")) {
                        settings.putBoolean("ads_blacklist_should_fetch", true)
                    }

                    DebugMenu.addSwitch(
                        TelroZaDebugMenu.category,
                        "Fetch Remote Config",
                        key = "ads_blacklist_should_fetch",
                        onChanged = PreferenceActionHandler(8)
                    )

                    // The fallback true matches the seed above. When the flag is false, no fetcher
                    // is built.
                    if (settings.getBoolean("ads_blacklist_should_fetch", true)) {
                        val shortCache =
                            settings.getBoolean("ads_blacklist_short_cache", false)
                        // For example, shortCache true gives a 3-minute expiration and false gives
                        // 12 hours, matching the switch description below.
                        val cacheExpiration = if (shortCache) 3.minutes else 12.hours

                        val fetcher: ConfigFetcher = createConfigFetcher(RemoteConfigClient())
                        // Each AdFormat gets the default ads_<formatKey>_disabled = false, using
                        // the same formatKey as the override switches below.
                        fetcher.defaults = AdFormat.entries.associate { adFormat ->
                            String.format(
                                "ads_%s_disabled",
                                AdsBlackListConfig.formatKey(adFormat)
                            ) to false
                        }
                        // All settings and callbacks are assigned before fetch() is called.
                        // Success, failure, timeout and completion each get their own
                        // RemoteConfigCallbacks instance bound to the config.
                        fetcher.cacheExpiration = cacheExpiration
                        fetcher.fetchTimeout = 30.seconds
                        fetcher.onSuccess = RemoteConfigCallbacks(this@with)
                        fetcher.onFailure = RemoteConfigCallbacks(this@with)
                        fetcher.onTimeout = RemoteConfigCallbacks(this@with)
                        fetcher.onComplete = RemoteConfigCallbacks(this@with)
                        fetcher.fetch()
                    } else {
                        // With fetching turned off, the config reports a successful finish without
                        // making any request.
                        onFetchFinished(success = true)
                    }

                    DebugMenu.addSwitch(
                        TelroZaDebugMenu.category,
                        "Use short cache for Remote Config",
                        "Short cache duration: 3 minutes\nNormal cache duration: 12 hours",
                        "ads_blacklist_short_cache",
                        PreferenceActionHandler(9)
                    )

                    // Adds one override switch per AdFormat, stored under
                    // ads_blacklist_<formatKey>_block_override. Changes go to a
                    // RemoteConfigCallbacks bound to the config.
                    for (adFormat in AdFormat.entries) {
                        DebugMenu.addSwitch(
                            TelroZaDebugMenu.category,
                            "Block \"${AdsBlackListConfig.formatKey(adFormat)}\" ads format",
                            key = String.format(
                                "ads_blacklist_%s_block_override",
                                AdsBlackListConfig.formatKey(adFormat)
                            ),
                            onChanged = RemoteConfigCallbacks(this@with)
                        )
                    }

                    // refresh runs after the fetch has been started or skipped, and after all
                    // switches are registered.
                    refresh()
                }
            }

            // The previous default handler is read before the replacement is installed. It is
            // passed to OomAwareExceptionHandler together with this monitor.
            Thread.getDefaultUncaughtExceptionHandler().also { defaultHandler ->
                Thread.setDefaultUncaughtExceptionHandler(
                    OomAwareExceptionHandler(
                        this@TelroZaMonitor,
                        defaultHandler
                    )
                )
            }

            // The watchdog is set to ignore an attached debugger and gets its listener before
            // start() is called.
            AnrWatchdog().apply {
                isIgnoreDebugger = true
                listener = SessionsDialogListener(this@TelroZaMonitor)
            }.start()

            // Map how the previous process ended to an ExitReason
            val pid = preferences.getInt("telroza_current_pid", -1).takeIf { it >= 0 }
            // A stored pid below 0, or the -1 default, skips the lookup and leaves exitReason
            // null.
            val exitReason = if (pid != null) {
                // A null package name asks for this app's own records. With this pid and a maximum
                // of 1, the list holds at most one record, and firstOrNull gives null when the
                // list is empty.
                val exitInfo = application.getSystemService(ActivityManager::class.java)
                    .getHistoricalProcessExitReasons(null, pid, 1)
                    .firstOrNull()
                if (exitInfo != null) {
                    when (exitInfo.reason) {
                        // Java crashes are split by the stored flag: true yields OOM, while false
                        // or a missing flag yields OTHER_CRASH.
                        ApplicationExitInfo.REASON_CRASH -> {
                            if (preferences.getBoolean("telroza_last_crashed_with_oom", false)) {
                                ExitReason.OOM
                            } else {
                                ExitReason.OTHER_CRASH
                            }
                        }
                        ApplicationExitInfo.REASON_CRASH_NATIVE -> {
                            ExitReason.NATIVE_CRASH
                        }
                        ApplicationExitInfo.REASON_LOW_MEMORY -> {
                            ExitReason.LMK
                        }
                        ApplicationExitInfo.REASON_ANR -> {
                            ExitReason.ANR
                        }
                        // Exits by the app itself or by the user count as NORMAL. Any reason not
                        // listed here, such as REASON_SIGNALED, maps to UNKNOWN.
                        ApplicationExitInfo.REASON_EXIT_SELF,
                        ApplicationExitInfo.REASON_USER_REQUESTED,
                        ApplicationExitInfo.REASON_USER_STOPPED -> {
                            ExitReason.NORMAL
                        }
                        else -> {
                            ExitReason.UNKNOWN
                        }
                    }.also { exitReason ->
                        Log.i(
                            "TelroZa",
                            "Application previous session ended with: " + Strings.describe(exitReason)
                        )
                    }
                } else {
                    // A pid with no exit record logs a warning and gives a null reason.
                    Log.w("TelroZa", "No exit info found for previous PID: $pid")
                    null
                }
            } else {
                null
            }

            // The result, possibly null, and this monitor go to the background thread. This first
            // read of lazyHandler creates and starts that thread.
            lazyHandler.post(n_2(2, exitReason, this))
        }
    }
}
