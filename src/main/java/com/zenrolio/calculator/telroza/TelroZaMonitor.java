/*
 * Sets up crash, ANR and ad-health monitoring when constructed, but only on API 30 and above;
 * below that the constructor just stores its arguments and two lazy values. On newer devices it
 * adds debug-menu actions and turns per-period issue counters from default shared preferences into
 * bucketed user properties. It then either starts the ad blacklist Remote Config fetch or marks
 * that fetch done, and installs a chained uncaught exception handler and an ANR watchdog. Finally
 * it classifies how the previous process ended, using the PID saved under telroza_current_pid, and
 * posts that result with the session database to the main handler.
 */
package com.zenrolio.calculator.telroza;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AdBlacklistManager;
import unnamed.BlacklistAdType;
import kotlin.enums.EnumEntries;
import unnamed.Logger;
import com.github.anrwatchdog.ANRWatchDog;
import kotlin.collections.CollectionsKt;
import unnamed.BlacklistConfigListener;
import kotlin.LazyKt;
import unnamed.ChainedExceptionHandler;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DebugSettings;
import unnamed.DispatchFunction2;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import unnamed.ExitReason;
import java.util.Iterator;
import unnamed.InitializerLambda;
import kotlin.Lazy;
import unnamed.MenuCategories;
import unnamed.SerializablePair;
import unnamed.KeyValuePreferences;
import androidx.preference.PreferenceManager;
import app.remoteconfig.ConfigFetcher;
import app.remoteconfig.FirebaseRemoteConfigClient;
import unnamed.SessionsPreferenceListener;
import unnamed.SwitchInvoker;
import unnamed.TaskSwitcher;
import unnamed.WindowRunnable;

public final class TelroZaMonitor {
    static {
        new Companion(null);
    }

    /**
     * Tracking periods. Each value becomes a key suffix, e.g. 7 gives analytics key "<key>_7d" and
     * preference key "telroza_<key>_7".
     */
    public static final Integer[] TRACKED_SESSION_NUMBERS = {3, 7};
    public final Application application;
    public final SharedPreferences preferences;
    public final AdBlacklistManager blacklistConfig;
    /**
     * Built on first getValue by SwitchInvoker; in this class it is read only by the final post,
     * which casts it to Handler.
     */
    public final Lazy mainHandler$delegate;
    public final Lazy sessionHistory$delegate;
    public final SessionDatabase sessionDatabase;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The getClass calls act as null checks: each throws NullPointerException on a null argument
     * before any field is assigned.
     */
    public TelroZaMonitor(Application application, SessionDatabase sessionDatabase, AdBlacklistManager adBlacklistManager) {
        application.getClass();
        sessionDatabase.getClass();
        adBlacklistManager.getClass();
        this.application = application;
        this.sessionDatabase = sessionDatabase;
        this.blacklistConfig = adBlacklistManager;
        // Both lazies defer their initializers, so neither runs here unless getValue is called; on
        // API 30+ the main handler is first built by the post at the end of this constructor.
        this.sessionHistory$delegate = LazyKt.lazy(new InitializerLambda(1));
        this.mainHandler$delegate = LazyKt.lazy(new SwitchInvoker(this, 1));
        // Default shared preferences of the app; they hold the telroza_* counters, the saved PID
        // and the OOM flag that are read below.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30, and the
        // whole setup, not just the exit-reason lookup, sits behind this check.
        if (Build.VERSION.SDK_INT >= 30) {
            DebugSettings.addActionWithDefaults(MenuCategories.DEFAULT, "Crash app with OOM", null, new TaskSwitcher(21), 4);
            DebugSettings.addActionWithDefaults(MenuCategories.DEFAULT, "Freeze app for 7 seconds", null, new TaskSwitcher(22), 4);
            DebugSettings.addActionWithDefaults(MenuCategories.DEFAULT, "Freeze app for 60 seconds", null, new TaskSwitcher(23), 4);
            DebugSettings.addActionWithDefaults(MenuCategories.DEFAULT, "Show exit reasons for all sessions", null, new SessionsPreferenceListener(this), 4);
            Map analytics = MapsKt.createMapBuilder();
            // Produces one entry per period and issue type; for example, with period 7 the counter
            // under telroza_<key>_7 is reported as <key>_7d.
            for (int period : TRACKED_SESSION_NUMBERS) {
                EnumEntries issueTypes = IssueType.getEntries();
                Iterator issueIterator = issueTypes.iterator();
                while (issueIterator.hasNext()) {
                    IssueType issueType = (IssueType) issueIterator.next();
                    String analyticsKey = new StringBuilder(issueType.key).append("_").append(period).append("d").toString();
                    Locale locale = Locale.US;
                    String prefKey = String.format(locale, "telroza_%s_%d", Arrays.copyOf(new Object[]{issueType.key, Integer.valueOf(period)}, 2));
                    // A counter that was never written reads as 0 and is reported as the bucket
                    // "0".
                    int count = this.preferences.getInt(prefKey, 0);
                    // Reported as a range rather than the exact count
                    String bucket = count == 0 ? "0" : count == 1 ? "1" : (2 <= count && count < 4) ? "2-3" : (4 <= count && count < 8) ? "4-7" : (8 <= count && count < 11) ? "8-10" : (11 <= count && count < 21) ? "11-20" : (21 <= count && count < 51) ? "21-50" : (51 <= count && count < 101) ? "51-100" : "100+";
                    // Examples of the bucketing: 3 gives "2-3", 10 gives "8-10", 100 gives
                    // "51-100", and 101 or more gives "100+".
                    analytics.put(analyticsKey, bucket);
                }
            }
            // The finished map feeds both the Logger user properties and the debug-menu
            // description below, so both show the same keys and buckets.
            Map builtAnalytics = MapsKt.build(analytics);
            for (Map.Entry entry : (Iterable<Map.Entry>) builtAnalytics.entrySet()) {
                String entryKey = (String) entry.getKey();
                String value = (String) entry.getValue();
                Logger.INSTANCE.setUserProperty(entryKey, value);
            }
            // Entries are joined with ", " and a limit of -1, so none are cut off;
            // DispatchFunction2 is the transform applied to each entry.
            DebugSettings.addActionWithDefaults(MenuCategories.DEFAULT, "Current Ad Health Analytics", CollectionsKt.joinToString(builtAnalytics.entrySet(), ", ", "", "", -1, "...", new DispatchFunction2(0)), null, 8);
            AdBlacklistManager blacklistManager = this.blacklistConfig;
            KeyValuePreferences store = blacklistManager.config;
            if (Build.VERSION.SDK_INT < 30) {
                Log.w("AdsBlackListConfig", "Remote Config fetch skipped: requires Android 11+");
                blacklistManager.setFetchCompleted(true);
            } else {
                // Seeding only when the key is absent keeps a value later changed through the
                // Fetch Remote Config toggle, instead of resetting it on every launch.
                if (!store.contains("ads_blacklist_should_fetch")) {
                    store.putBoolean("ads_blacklist_should_fetch", true);
                }
                // This toggle is bound to ads_blacklist_should_fetch, the same key that the next
                // check reads to decide whether to fetch.
                DebugSettings.addItemWithDefaults(MenuCategories.DEFAULT, "Fetch Remote Config", null, "ads_blacklist_should_fetch", new TaskSwitcher(4), 4);
                if (store.getBoolean("ads_blacklist_should_fetch", true)) {
                    long cacheDuration;
                    // The short-cache toggle registered below switches the cache duration from 12
                    // hours to 3 minutes.
                    if (store.getBoolean("ads_blacklist_short_cache", false)) {
                        Duration.Companion companion = Duration.Companion;
                        cacheDuration = DurationKt.toDuration(3, DurationUnit.MINUTES);
                    } else {
                        Duration.Companion companion = Duration.Companion;
                        cacheDuration = DurationKt.toDuration(12, DurationUnit.HOURS);
                    }
                    FirebaseRemoteConfigClient source = new FirebaseRemoteConfigClient();
                    ConfigFetcher request = new ConfigFetcher(source);
                    EnumEntries adTypes = BlacklistAdType.ENTRIES;
                    // Sizes the defaults map for the number of ad types, with a floor of 16; for
                    // example, 5 types give mapCapacity 7, which is raised to 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(adTypes, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map defaults = new LinkedHashMap<>(initialCapacity);
                    Iterator adTypeIterator = adTypes.iterator();
                    // Every ad format starts out enabled until Remote Config says otherwise
                    while (adTypeIterator.hasNext()) {
                        // Each key follows ads_<typeName>_disabled and defaults to false.
                        String disabledKey = String.format("ads_%s_disabled", Arrays.copyOf(new Object[]{AdBlacklistManager.typeName((BlacklistAdType) adTypeIterator.next())}, 1));
                        Boolean disabled = Boolean.FALSE;
                        SerializablePair pair = new SerializablePair(disabledKey, disabled);
                        defaults.put(pair.first, pair.second);
                    }
                    // The defaults, the cache duration and a 30-second timeout are all set on the
                    // fetcher before fetch is called.
                    request.setDefaults(defaults);
                    request.setCacheDuration(cacheDuration);
                    Duration.Companion companion = Duration.Companion;
                    request.setFetchTimeoutDuration(DurationKt.toDuration(30, DurationUnit.SECONDS));
                    // Each outcome gets its own BlacklistConfigListener around the same manager,
                    // so success, failure, completion and timeout all report to one manager.
                    request.successListener = new BlacklistConfigListener(blacklistManager);
                    request.failureListener = new BlacklistConfigListener(blacklistManager);
                    request.completeListener = new BlacklistConfigListener(blacklistManager);
                    request.timeoutListener = new BlacklistConfigListener(blacklistManager);
                    request.fetch();
                } else {
                    // With fetching switched off, the manager is flagged as completed without any
                    // request being made.
                    blacklistManager.setFetchCompleted(true);
                }
                DebugSettings debugSettings = DebugSettings.INSTANCE;
                DebugSettings.addItem(MenuCategories.DEFAULT, "Use short cache for Remote Config",
                        "Short cache duration: 3 minutes\nNormal cache duration: 12 hours", "ads_blacklist_short_cache",
                        new TaskSwitcher(5));
                EnumEntries formats = BlacklistAdType.ENTRIES;
                Iterator formatIterator = formats.iterator();
                while (formatIterator.hasNext()) {
                    // Registers one block-override toggle per ad format, keyed
                    // ads_blacklist_<typeName>_block_override.
                    BlacklistAdType adType = (BlacklistAdType) formatIterator.next();
                    String title = "Block \"" + AdBlacklistManager.typeName(adType) + "\" ads format";
                    DebugSettings.addItemWithDefaults(MenuCategories.DEFAULT, title, null,
                            String.format("ads_blacklist_%s_block_override", Arrays.copyOf(new Object[]{AdBlacklistManager.typeName(adType)}, 1)),
                            new BlacklistConfigListener(blacklistManager), 4);
                }
                blacklistManager.logStatus();
            }
            // The current default handler is read before it is replaced, so
            // ChainedExceptionHandler receives the earlier handler; reading it afterwards would
            // pass in the new handler itself.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new ChainedExceptionHandler(this, defaultUncaughtExceptionHandler));
            ANRWatchDog watchdog = new ANRWatchDog();
            watchdog.setIgnoreDebugger(true);
            // SessionsPreferenceListener, the same class behind the debug exit-reason action,
            // receives the ANR callbacks with this monitor as its target.
            watchdog.setANRListener(new SessionsPreferenceListener(this));
            watchdog.start();
            // -1 is the fallback when no PID was saved; any negative value skips the lookup and
            // leaves exitReason null.
            int previousPid = this.preferences.getInt("telroza_current_pid", -1);
            ExitReason exitReason = null;
            Integer pid = previousPid < 0 ? null : Integer.valueOf(previousPid);
            if (pid != null) {
                int iIntValue = pid.intValue();
                // A null package name queries this app's own records. maxNum 1 returns at most one
                // entry for that PID, and firstOrNull yields null when the list is empty.
                List list = this.application.getSystemService(ActivityManager.class).getHistoricalProcessExitReasons(null, iIntValue, 1);
                list.getClass();
                ApplicationExitInfo applicationExitInfoImpl = (ApplicationExitInfo) CollectionsKt.firstOrNull(list);
                if (applicationExitInfoImpl != null) {
                    // Map the system exit reason of the previous process to our own categories
                    int reason = applicationExitInfoImpl.getReason();
                    // The reasons are ApplicationExitInfo constants: 1 EXIT_SELF and 10 or 11,
                    // USER_REQUESTED or USER_STOPPED, map to NORMAL; 3 LOW_MEMORY maps to LMK, 5
                    // CRASH_NATIVE to NATIVE_CRASH and 6 to ANR. Any other value, such as 2
                    // SIGNALED, maps to UNKNOWN.
                    if (reason != 1) {
                        if (reason == 3) {
                            exitReason = ExitReason.LMK;
                        } else if (reason != 4) {
                            if (reason == 5) {
                                exitReason = ExitReason.NATIVE_CRASH;
                            } else if (reason != 6) {
                                if (reason != 10 && reason != 11) {
                                    exitReason = ExitReason.UNKNOWN;
                                } else {
                                    exitReason = ExitReason.NORMAL;
                                }
                            } else {
                                exitReason = ExitReason.ANR;
                            }
                        } else if (this.preferences.getBoolean("telroza_last_crashed_with_oom", false)) {
                            // Reason 4 is a Java CRASH; it is counted as OOM only when
                            // telroza_last_crashed_with_oom is true, and otherwise as OTHER_CRASH.
                            exitReason = ExitReason.OOM;
                        } else {
                            exitReason = ExitReason.OTHER_CRASH;
                        }
                    } else {
                        exitReason = ExitReason.NORMAL;
                    }
                    // exitReason cannot be null here, because every branch above assigns it.
                    Log.i("TelroZa", "Application previous session ended with: ".concat(exitReason.getText()));
                } else {
                    // With no record, exitReason stays null, and that null is still posted below.
                    Log.w("TelroZa", "No exit info found for previous PID: " + iIntValue);
                }
            }
            ((Handler) this.mainHandler$delegate.getValue()).post(new WindowRunnable(0, exitReason, this.sessionDatabase));
        }
    }

    /**
     * Returns true if th or any throwable in its getCause chain is an OutOfMemoryError, for
     * example a RuntimeException that wraps one; the recursion stops at the first null cause.
     */
    public static boolean isOutOfMemory(Throwable th) {
        if (!(th instanceof OutOfMemoryError)) {
            Throwable cause = th.getCause();
            if (cause == null || !isOutOfMemory(cause)) {
                return false;
            }
        }
        return true;
    }
}
