/*
 * Loads one full-screen app-open ad into static state, keeps it for four hours, and shows it on
 * request, or uses a separate fallback displayer when no fresh ad is held. init stores the
 * configuration and fallback, registers a process lifecycle observer and activity callbacks, then
 * starts the first load; shutdown removes those registrations. showAd applies its checks in a
 * fixed order before any show: the showing flag, the one-shot skip, the subscription check, the
 * ad's age, the frequency cap and the minimum background time. The static block also adds one
 * listener to the handlers of two external actions and puts two entries in the debug menu.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.advertising.appopen.AppOpenAdManagerLifecycleObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppOpenAdManager {
    public static final LogWrapper logger = LogFactory.getLogger("AppOpenAdManager");
    public static final AppOpenCounter instance;
    /**
     * Set by init. While it is null, loadAd creates no ad unit, and the background and frequency
     * checks treat their limits as absent.
     */
    public static AppOpenConfig config;
    /**
     * Used by showAd only when no held app-open ad is younger than four hours.
     */
    public static AdDisplayer fallbackAd;
    public static FullScreenAd appOpenAd;
    /**
     * Set true when a show starts. While it stays true, showAd returns at once.
     */
    public static boolean showing;
    public static boolean loading;
    public static boolean initialized;
    public static AdListener listener;
    public static Activity currentActivity;
    /**
     * Wall-clock milliseconds, compared against the four-hour limit in both loadAd and showAd.
     */
    public static long lastLoadTime;
    /**
     * Compared with SystemClock.elapsedRealtime, so it must hold a value on that clock, not wall
     * time. Zero means not recorded, and isInBackgroundTooShort then returns false.
     */
    public static long backgroundTime;
    /**
     * Wall-clock milliseconds of the last successful fallback show. Zero turns the frequency cap
     * off.
     */
    public static long lastShownTime;
    /**
     * One-shot flag. The next showAd call that gets past the showing check clears it and returns
     * without showing.
     */
    public static boolean skipNextShow;
    public static final AppOpenAdManagerLifecycleObserver lifecycleObserver;
    public static final ActivityCallbacks activityCallbacks;

    public static AppOpenCounter getInstance() {
        return instance;
    }

    /**
     * Starts at most one request at a time. It returns while a request is in flight, or while the
     * held ad is younger than 14,400,000 ms (4 × 3600 × 1000). It requests only when
     * hasSubscription returns true and the device is not blacklisted; otherwise it returns without
     * changing any state.
     */
    public static void loadAd() {
        if (loading) {
            return;
        }
        // A loaded ad is kept for up to four hours
        if (System.currentTimeMillis() - lastLoadTime < 14400000 && appOpenAd != null) {
            return;
        }
        PurchaseDispatcher.Companion.getClass();
        if (((PurchaseDispatcher.Companion) null).getInstance().productProvider.hasSubscription()) {
            if (DeviceBlacklist.isBlacklisted()) {
                logger.warn("Not loading AppOpen Ad because device is blacklisted");
                return;
            }
            // Set before the request so repeated calls return at the top. The load callback
            // clears it, or the missing ad unit below. Nulling the ad makes the age check fail
            // until a new one is stored.
            loading = true;
            appOpenAd = null;
            AppOpenConfig appOpenConfig = config;
            FullScreenAd adUnit = appOpenConfig != null ? appOpenConfig.createAdUnit() : null;
            if (adUnit != null) {
                adUnit.loadAd(new AdLoadCallback(18));
                // The request event is logged as soon as the request starts, before its outcome is
                // known.
                AdAnalyticsEvent analyticsEvent2 = new AdAnalyticsEvent("AppOpenAdsRequest");
                Logger.INSTANCE.log(analyticsEvent2);
            } else {
                loading = false;
            }
        }
    }

    public static void setListener(AdListener listener) {
        AppOpenAdManager.listener = listener;
    }

    public static void skipNextShow() {
        skipNextShow = true;
    }

    /**
     * Compares whole seconds since backgroundTime with the configured minimum. Integer division
     * truncates, so with a 30 s minimum, 29.9 s elapsed counts as 29 and returns true. Without a
     * config the minimum is 0, and elapsed time is never below it.
     */
    public static boolean isInBackgroundTooShort() {
        int minSeconds = 0;
        if (backgroundTime != 0) {
            long elapsedRealtime = (SystemClock.elapsedRealtime() - backgroundTime) / 1000;
            AppOpenConfig appOpenConfig = config;
            if (appOpenConfig != null) {
                minSeconds = appOpenConfig.getMinBackgroundDurationSeconds();
            }
            if (elapsedRealtime < minSeconds) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while fewer seconds than the configured cap have passed since lastShownTime.
     * The debug preference, a zero lastShownTime or a missing config each make it return false.
     * Example: with a 300 s cap and a show 120 s ago, it logs and may toast "wait another 180
     * seconds", then returns true. It logs on every capped call.
     */
    public static boolean isFrequencyCapped() {
        if (DebugSettings.isEnabled2()) {
            if (new DefaultPreferenceStore().getBoolean("DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN", false))
                return false;
        }
        if (lastShownTime == 0) {
            return false;
        }
        long elapsedSeconds = (System.currentTimeMillis() - lastShownTime) / 1000;
        AppOpenConfig appOpenConfig = config;
        // Without a configuration there is no cap to apply.
        if (appOpenConfig == null) {
            return false;
        }
        if (elapsedSeconds < appOpenConfig.getFrequencyCapSeconds()) {
            // Reads config a second time. If that read finds null, it reports a runtime failure
            // and treats the cap as off.
            AppOpenConfig appOpenConfig2 = config;
            if (appOpenConfig2 == null) {
                RatingDebugPreferenceListener.failRuntime("No configuration provided");
                return false;
            }
            long frequencyCapSeconds = appOpenConfig2.getFrequencyCapSeconds() - elapsedSeconds;
            if (isAdsEnabled()) {
                String message = "Frequency cap, wait another " + frequencyCapSeconds + " seconds";
                ApplicationBase applicationBase = ApplicationBase.getInstance();
                // The toast is posted to the main looper rather than shown directly, so it runs on
                // the UI thread whichever thread calls this.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(applicationBase, message, 0));
            }
            LogWrapper logWrapper = logger;
            Object[] objArr = new Object[1];
            objArr[0] = frequencyCapSeconds;
            logWrapper.warnFormat("Not showing AppOpen Ad, frequency cap reached, wait another %d seconds", objArr);
            return true;
        }
        return false;
    }

    /**
     * With a held ad younger than four hours, it shows that ad or returns. Otherwise it starts a
     * load and, in the same call, tries the fallback displayer. Nothing happens when
     * hasSubscription returns false.
     */
    public static void showAd(final Activity activity) {
        if (showing) {
            return;
        }
        if (skipNextShow) {
            skipNextShow = false;
            return;
        }
        PurchaseDispatcher.Companion.getClass();
        if (((PurchaseDispatcher.Companion) null).getInstance().productProvider.hasSubscription()) {
            if (System.currentTimeMillis() - lastLoadTime < 14400000 && appOpenAd != null) {
                FullScreenAd ad = appOpenAd;
                // A capped or too-early call returns without touching the held ad, so a later call
                // can still show it. Only the background-time case logs a throttled event.
                if (ad != null && !isFrequencyCapped()) {
                    if (isInBackgroundTooShort()) {
                        AdAnalyticsEvent analyticsEvent2 = new AdAnalyticsEvent("AppOpenDisplayThrottled");
                        Logger.INSTANCE.log(analyticsEvent2);
                        return;
                    }
                    // Set before show, so a second call made during display returns at the top.
                    showing = true;
                    ShowOptions showOptions = new ShowOptions();
                    showOptions.placement = "";
                    ad.show(activity, showOptions);
                    if (listener != null) {
                        AdMetadata adMetadata = ((AdListenerWrapper) listener.wrapper).metadata;
                    }
                    AdAnalyticsEvent analyticsEvent2 = new AdAnalyticsEvent("AppOpenAdsDisplay");
                    Logger.INSTANCE.log(analyticsEvent2);
                    return;
                }
                return;
            }
            // No fresh ad is held, so one is requested for a later call. The fallback below is
            // tried now, without waiting for that load.
            loadAd();
            Configuration configuration = activity.getResources().getConfiguration();
            configuration.getClass();
            // Not shown in landscape on Android 8.0
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                return;
            }
            AdDisplayer adDisplayer = fallbackAd;
            if (adDisplayer != null) {
                // When the fallback has nothing to show, the only effect is a debug toast. The cap
                // and background checks run after this one, so they are not evaluated in that
                // case.
                boolean shouldShow2 = adDisplayer.shouldShow();
                if (!shouldShow2) {
                    if (isAdsEnabled()) {
                        ApplicationBase applicationBase = ApplicationBase.getInstance();
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(applicationBase, "No AppOpen available to show", 0));
                        return;
                    }
                    return;
                }
                if (isFrequencyCapped()) {
                    return;
                }
                if (isInBackgroundTooShort()) {
                    return;
                }
                // Only a true return from show sets showing and starts the frequency-cap window. A
                // false return leaves both unchanged and toasts only in debug.
                if (adDisplayer.show(activity, new ListenerStub(5))) {
                    showing = true;
                    lastShownTime = System.currentTimeMillis();
                    if (listener != null) {
                        AdMetadata adMetadata = ((AdListenerWrapper) listener.wrapper).metadata;
                    }
                    return;
                }
                if (isAdsEnabled()) {
                    ApplicationBase applicationBase = ApplicationBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(applicationBase, "No AppOpen available to show", 0));
                }
            }
        }
    }

    /**
     * Runs once until shutdown; a second call keeps the first config and fallback. config is
     * stored before loadAd runs, because loadAd needs it to create the ad unit.
     */
    public static void init(AppOpenConfig appOpenConfig, AdDisplayer fallbackDisplayer) {
        if (initialized) {
            return;
        }
        initialized = true;
        config = appOpenConfig;
        fallbackAd = fallbackDisplayer;
        ProcessLifecycleOwner.Companion.getClass();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        ApplicationBase.getInstance().registerActivityLifecycleCallbacks(activityCallbacks);
        loadAd();
    }

    /**
     * Clears initialized so init can run again. loading, timestamps and the listener keep their
     * values. The current activity is let go, as no stop callback will clear it now.
     */
    public static void shutdown() {
        initialized = false;
        ProcessLifecycleOwner.Companion.getClass();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        ApplicationBase.getInstance().unregisterActivityLifecycleCallbacks(activityCallbacks);
        currentActivity = null;
        appOpenAd = null;
    }

    /**
     * Returns true only when debug settings are enabled and the testAppOpenAds debug value is
     * true. In this class it gates only the debug toasts.
     */
    public static boolean isAdsEnabled() {
        if (DebugSettings.isEnabled2()) {
            if ((Boolean) DebugSettings.testAppOpenAds.getValue(DebugSettings.INSTANCE, DebugSettings.properties[9])) {
                return true;
            }
        }
        return false;
    }

    static {
        instance = new AppOpenCounter();
        lifecycleObserver = new AppOpenAdManagerLifecycleObserver();
        activityCallbacks = new ActivityCallbacks(0);
        // Adds one shared listener to the handler list of each of the two actions. A list is
        // created on first use, so handlers already registered for an action are kept.
        List<ExternalAction> listOf = CollectionUtilsKt.listOf(new ExternalAction[]{ExternalAction.GoToAppStore, ExternalAction.OpenWebPage});
        ListenerStub listener = new ListenerStub(4);
        LinkedHashMap linkedHashMap = ActionHandlers.handlers;
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            ExternalAction externalAction = (ExternalAction) it.next();
            externalAction.getClass();
            LinkedHashMap linkedHashMap2 = ActionHandlers.handlers;
            Object obj = linkedHashMap2.get(externalAction);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap2.put(externalAction, obj);
            }
            ((List) obj).add(listener);
        }
        // The toggle's preference key is the one isFrequencyCapped reads to turn the cap off.
        DebugSettings.addActionWithDefaults(DebugSettings.ADS_CATEGORY, "Show AppOpen", null, new PolymorphicDispatcher(4), 4);
        DebugSettings.addItemWithDefaults(DebugSettings.ADS_CATEGORY, "Disable frequency cap for AppOpen", null, "DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN", null, 20);
    }
}
