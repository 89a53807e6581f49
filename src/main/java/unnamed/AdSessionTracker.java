/*
 * Holds the current ad session in static state shared by every caller. startSession cancels any
 * pending timeout, resets the flags, records placement, provider, type and a start time, logs an
 * event with those three values, and then schedules the shared timeout task five seconds later on
 * the main thread. Class loading also registers a lifecycle observer on the application lifecycle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.advertising.integration.interstitial.logging.AdLifecycleLogger$1;

public abstract class AdSessionTracker {

    /**
     * Bound to the main looper, so the posted timeout task runs on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static long startTime;
    public static long lastEventTime;


    public static String placement = "";

    public static String provider = "";

    public static AdType adType = AdType.INTERSTITIAL;

    public static boolean isActive;
    public static boolean isLoading;


    /**
     * A single shared instance, so removeCallbacks in startSession can cancel exactly the task
     * posted earlier.
     */
    public static final AdSessionTimeoutTask hideRunnable = new AdSessionTimeoutTask(0);


    static {
        ApplicationBase.getInstance().lifecycle.addObserver(new AdLifecycleLogger$1());
    }

    public static final void startSession(String str, String str2, AdType adType) {
        // Cancelling first leaves at most one pending timeout, so an earlier session's task cannot
        // fire during the new one.
        handler.removeCallbacks(hideRunnable);
        isActive = false;
        isLoading = false;
        placement = str;
        provider = str2;
        AdSessionTracker.adType = adType;
        // elapsedRealtime is monotonic and counts time spent in deep sleep, so wall-clock changes
        // do not shift the start time.
        startTime = SystemClock.elapsedRealtime();
        isActive = true;

        AnalyticsEvent2 event = new AnalyticsEvent2("ad_closed",
                new LogParam("placement", str),
                new LogParam("provider", str2, null),
                new LogParam("type", adType.label, null));
        Logger.INSTANCE.logEvent(event);
        handler.postDelayed(hideRunnable, 5000);
    }
}
