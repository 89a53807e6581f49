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
import unnamed.AdType2;
import unnamed.AdTypeSet;
import unnamed.AnalyticsLogger;
import unnamed.AnrWatchdog;
import unnamed.ArraysHelper;
import unnamed.BlacklistConfigListener;
import kotlin.LazyKt;
import unnamed.ChainedExceptionHandler;
import unnamed.CollectionHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DebugSettings;
import unnamed.DispatchFunction2;
import unnamed.Duration3;
import unnamed.DurationCompanion;
import unnamed.Durations;
import unnamed.EnumNames;
import unnamed.ExitInfoHelper;
import unnamed.ExitReason;
import unnamed.IndexedIterator2;
import unnamed.InitializerLambda;
import kotlin.Lazy;
import unnamed.LogHelper;
import unnamed.MapSizing;
import unnamed.MenuCategories;
import unnamed.Pair2;
import unnamed.PreferenceStore2;
import unnamed.PreferencesProvider;
import unnamed.ReadOnlyMapBuilder;
import unnamed.RemoteConfigRequest;
import unnamed.RemoteConfigSource;
import unnamed.SessionsPreferenceListener;
import unnamed.StringHelpers;
import unnamed.SwitchInvoker;
import unnamed.TaskSwitcher;
import unnamed.TimeSpanUnit;
import unnamed.WindowRunnable;

/**
 * Collects ad-related app health. It counts issues per tracking period and reports them as
 * analytics buckets, runs the ad blacklist Remote Config fetch, and classifies how the previous
 * process exited. All of it runs only on API 30 and above.
 */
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
    public final Lazy mainHandler$delegate;
    public final Lazy sessionHistory$delegate;
    public final SessionDatabase sessionDatabase;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * All monitoring is set up here. Constructing a second instance would register the debug
     * actions again, replace the default exception handler again and start another watchdog.
     */
    public TelroZaMonitor(Application application, SessionDatabase sessionDatabase, AdBlacklistManager adBlacklistManager) {
        // getClass() throws NullPointerException on a null argument, so nulls fail before any
        // field is set.
        application.getClass();
        sessionDatabase.getClass();
        adBlacklistManager.getClass();
        this.application = application;
        this.sessionDatabase = sessionDatabase;
        this.blacklistConfig = adBlacklistManager;
        this.sessionHistory$delegate = LazyKt.lazy(new InitializerLambda(1));
        this.mainHandler$delegate = LazyKt.lazy(new SwitchInvoker(this, 1));
        SharedPreferences sharedPreferences = PreferencesProvider.getDefault(application);
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        // ApplicationExitInfo exists only from API 30, so below that nothing is registered, logged
        // or fetched.
        if (Build.VERSION.SDK_INT >= 30) {
            DebugSettings.addAction(MenuCategories.DEFAULT, "Crash app with OOM", null, new TaskSwitcher(21), 4);
            DebugSettings.addAction(MenuCategories.DEFAULT, "Freeze app for 7 seconds", null, new TaskSwitcher(22), 4);
            DebugSettings.addAction(MenuCategories.DEFAULT, "Freeze app for 60 seconds", null, new TaskSwitcher(23), 4);
            DebugSettings.addAction(MenuCategories.DEFAULT, "Show exit reasons for all sessions", null, new SessionsPreferenceListener(this), 4);
            ReadOnlyMapBuilder analytics = new ReadOnlyMapBuilder();
            for (int period : TRACKED_SESSION_NUMBERS) {
                AdTypeSet issueTypes = IssueType.ENTRIES;
                IndexedIterator2 issueIterator = StringHelpers.iteratorOf(issueTypes, issueTypes);
                while (issueIterator.hasNext()) {
                    IssueType issueType = (IssueType) issueIterator.next();
                    String analyticsKey = new StringBuilder(issueType.key).append("_").append(period).append("d").toString();
                    Locale locale = Locale.US;
                    // Locale.US keeps the digits in the key ASCII whatever the device locale, so
                    // the stored counter is still found.
                    String prefKey = String.format(locale, "telroza_%s_%d", Arrays.copyOf(new Object[]{issueType.key, Integer.valueOf(period)}, 2));
                    // A missing counter reads as 0 and lands in bucket "0". Lower bounds are
                    // inclusive, e.g. 3 gives "2-3", 100 gives "51-100" and 101 gives "100+".
                    int count = this.preferences.getInt(prefKey, 0);
                    // Reported as a range rather than the exact count
                    String bucket = count == 0 ? "0" : count == 1 ? "1" : (2 <= count && count < 4) ? "2-3" : (4 <= count && count < 8) ? "4-7" : (8 <= count && count < 11) ? "8-10" : (11 <= count && count < 21) ? "11-20" : (21 <= count && count < 51) ? "21-50" : (51 <= count && count < 101) ? "51-100" : "100+";
                    analytics.put(analyticsKey, bucket);
                }
            }
            // The same built map is both logged and shown in the debug menu, so both show
            // identical values.
            ReadOnlyMapBuilder builtAnalytics = analytics.build();
            for (Map.Entry entry : (Iterable<Map.Entry>) builtAnalytics.entrySet()) {
                String entryKey = (String) entry.getKey();
                String value = (String) entry.getValue();
                AnalyticsLogger.INSTANCE.log(entryKey, value);
            }
            DebugSettings.addAction(MenuCategories.DEFAULT, "Current Ad Health Analytics", CollectionHelpers.joinToString(builtAnalytics.entrySet(), ", ", null, null, 0, new DispatchFunction2(0), 30), null, 8);
            AdBlacklistManager blacklistManager = this.blacklistConfig;
            PreferenceStore2 store = blacklistManager.store;
            if (Build.VERSION.SDK_INT < 30) {
                Log.w("AdsBlackListConfig", "Remote Config fetch skipped: requires Android 11+");
                blacklistManager.setFetchCompleted(true);
            } else {
                // Seeds the toggle only when it is absent, so a later choice made in the debug
                // menu is kept; the default is to fetch.
                if (!store.contains("ads_blacklist_should_fetch")) {
                    store.putBoolean("ads_blacklist_should_fetch", true);
                }
                DebugSettings.addToggleWithDefaults(MenuCategories.DEFAULT, "Fetch Remote Config", null, "ads_blacklist_should_fetch", new TaskSwitcher(4), 4);
                // With the toggle off, no request is made but the fetch is still marked completed.
                if (store.getBoolean("ads_blacklist_should_fetch", true)) {
                    long cacheDuration;
                    // The short cache lasts 3 minutes and the normal one 12 hours; the debug
                    // toggle text below states the same values and must stay in sync.
                    if (store.getBoolean("ads_blacklist_short_cache", false)) {
                        DurationCompanion companion = Duration3.Companion;
                        cacheDuration = Durations.toDuration(3, TimeSpanUnit.MINUTES);
                    } else {
                        DurationCompanion companion = Duration3.Companion;
                        cacheDuration = Durations.toDuration(12, TimeSpanUnit.HOURS);
                    }
                    RemoteConfigSource source = new RemoteConfigSource();
                    RemoteConfigRequest request = new RemoteConfigRequest(source);
                    AdTypeSet adTypes = AdType2.ENTRIES;
                    int capacity = MapSizing.capacity(ArraysHelper.sizeOrDefault(adTypes, 10));
                    // Initial capacity is never below 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map defaults = new LinkedHashMap<>(initialCapacity);
                    IndexedIterator2 adTypeIterator = new IndexedIterator2(adTypes);
                    // Every ad format starts out enabled until Remote Config says otherwise
                    while (adTypeIterator.hasNext()) {
                        // For example, a format named F gets the default key "ads_F_disabled" with
                        // value false.
                        String disabledKey = String.format("ads_%s_disabled", Arrays.copyOf(new Object[]{AdBlacklistManager.formatName((AdType2) adTypeIterator.next())}, 1));
                        Boolean disabled = Boolean.FALSE;
                        Pair2 pair = new Pair2(disabledKey, disabled);
                        defaults.put(pair.first, pair.second);
                    }
                    request.defaults = defaults;
                    request.cacheDuration = cacheDuration;
                    DurationCompanion companion = Duration3.Companion;
                    // The fetch gives up after 30 seconds.
                    request.fetchTimeout = Durations.toDuration(30, TimeSpanUnit.SECONDS);
                    // One listener type handles success, failure, completion and timeout.
                    request.successListener = new BlacklistConfigListener(blacklistManager);
                    request.failureListener = new BlacklistConfigListener(blacklistManager);
                    request.completeListener = new BlacklistConfigListener(blacklistManager);
                    request.timeoutListener = new BlacklistConfigListener(blacklistManager);
                    request.fetch();
                } else {
                    blacklistManager.setFetchCompleted(true);
                }
                DebugSettings debugSettings = DebugSettings.INSTANCE;
                DebugSettings.addToggle(MenuCategories.DEFAULT, "Use short cache for Remote Config",
                        "Short cache duration: 3 minutes\nNormal cache duration: 12 hours", "ads_blacklist_short_cache",
                        new TaskSwitcher(5));
                AdTypeSet formats = AdType2.ENTRIES;
                IndexedIterator2 formatIterator = StringHelpers.iteratorOf(formats, formats);
                while (formatIterator.hasNext()) {
                    AdType2 adType = (AdType2) formatIterator.next();
                    // Each format gets its own override toggle, stored under
                    // "ads_blacklist_<format>_block_override".
                    String title = StringHelpers.concat("Block \"", AdBlacklistManager.formatName(adType), "\" ads format");
                    DebugSettings.addToggleWithDefaults(MenuCategories.DEFAULT, title, null,
                            String.format("ads_blacklist_%s_block_override", Arrays.copyOf(new Object[]{AdBlacklistManager.formatName(adType)}, 1)),
                            new BlacklistConfigListener(blacklistManager), 4);
                }
                // Runs whether or not a fetch was started.
                blacklistManager.update();
            }
            // The current default handler must be read before it is replaced, because it is passed
            // to the new handler.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new ChainedExceptionHandler(this, defaultUncaughtExceptionHandler));
            AnrWatchdog watchdog = new AnrWatchdog(0L, 1, null);
            watchdog.ignoreDebugger = true;
            watchdog.listener = new SessionsPreferenceListener(this);
            watchdog.start();
            // -1 means no PID was stored. Any negative value is treated the same way and skips the
            // exit lookup.
            int previousPid = this.preferences.getInt("telroza_current_pid", -1);
            ExitReason exitReason = null;
            Integer pid = previousPid < 0 ? null : Integer.valueOf(previousPid);
            if (pid != null) {
                int iIntValue = pid.intValue();
                List list = ExitInfoHelper.getExitReasons(this.application.getSystemService(ActivityManager.class), iIntValue);
                list.getClass();
                // Only the first exit record for that PID is used. An empty list is logged and
                // leaves the reason null.
                ApplicationExitInfo applicationExitInfoImpl = (ApplicationExitInfo) CollectionHelpers.firstOrNull(list);
                if (applicationExitInfoImpl != null) {
                    // Map the system exit reason of the previous process to our own categories
                    int reason = applicationExitInfoImpl.getReason();
                    // Codes 1, 10 and 11 map to NORMAL, 3 to LMK, 5 to NATIVE_CRASH and 6 to ANR.
                    // Code 4 becomes OOM only if the stored OOM flag is set, otherwise
                    // OTHER_CRASH. Anything else is UNKNOWN.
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
                            exitReason = ExitReason.OOM;
                        } else {
                            exitReason = ExitReason.OTHER_CRASH;
                        }
                    } else {
                        exitReason = ExitReason.NORMAL;
                    }
                    Log.i("TelroZa", "Application previous session ended with: ".concat(EnumNames.displayName(exitReason)));
                } else {
                    LogHelper.info(iIntValue, "No exit info found for previous PID: ", "TelroZa");
                }
            }
            ((Handler) this.mainHandler$delegate.getValue()).post(new WindowRunnable(0, exitReason, this));
        }
    }

    /**
     * True if the throwable or any throwable in its cause chain is an OutOfMemoryError, e.g. a
     * RuntimeException wrapping one.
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
