/*
 * Process-wide gate that decides whether an activity start may go ahead. A non-null intent passes
 * if the detector is enabled, if the intent carries a true allow_start_activity extra, if a user
 * interaction happened within the timeout, or if any registered filter accepts it. Any other
 * intent is logged and refused, and debuggable builds also show a toast.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.zenrolio.foundation.advertising.admob.IntentFilterRule;

import java.util.ArrayList;

import unnamed.LogFactory;
import unnamed.LogWrapper;

public final class UnwantedStartActivityDetector {
    /**
     * Elapsed-realtime milliseconds of the last interaction; zero means there has been none.
     */
    public static long lastInteractionTime;
    /**
     * Zero until the first interaction, so before that the time-window check below always fails.
     */
    public static long interactionTimeout;
    public static final LogWrapper logger = LogFactory.getLogger("UnwantedStartActivityDetector");
    public static UnwantedStartActivityDetector instance = null;
    /**
     * When true, every non-null intent passes; nothing in this class sets it.
     */
    public boolean enabled;
    public final ArrayList<IntentAllowFilter> filters = new ArrayList<>();

    public UnwantedStartActivityDetector() {
        // Two built-in rules; more can be added with addFilter.
        filters.add(new IntentFilterRule(9));
        filters.add(new IntentFilterRule(10));
    }

    public static UnwantedStartActivityDetector getInstance() {
        if (instance == null) {
            instance = new UnwantedStartActivityDetector();
        }
        return instance;
    }

    public static void markUserInteraction() {
        lastInteractionTime = SystemClock.elapsedRealtime();
        // For example, an interaction at 50000 ms lets starts through until just before 60000 ms.
        interactionTimeout = 10000L;
    }

    public final void addFilter(IntentAllowFilter intentAllowFilter) {
        filters.add(intentAllowFilter);
    }

    public final boolean allowAll(Intent[] intentArr) {
        // Stops at the first refused intent; an empty array returns true.
        for (Intent intent : intentArr) {
            if (!allow(intent)) {
                return false;
            }
        }
        return true;
    }

    public final boolean allow(Intent intent) {
        boolean allowed = false;
        if (intent == null) {
            logger.warn("Received NULL intent!");
            return false;
        } else if (enabled || intent.getBooleanExtra("allow_start_activity", false)) {
            return true;
        } else {
            // Any start shortly after a user interaction is allowed
            if (lastInteractionTime + interactionTimeout > SystemClock.elapsedRealtime()) {
                allowed = true;
            }
            if (allowed) {
                return true;
            }
            // Filters run in order and the first acceptance wins; a filter that throws is logged
            // and counts as a refusal, and the next one is tried.
            for (IntentAllowFilter filter : filters) {
                try {
                    allowed = filter.shouldAllow(intent);
                } catch (Exception e) {
                    logger.errorWithCause("Failed checking whitelist filter for intent: " + intent, e);
                }
                if (allowed) {
                    break;
                }
            }
            if (!allowed) {
                // The log says either that there was no interaction or how many milliseconds have
                // passed since the last one.
                logger.warnFormat("Starting intent blocked (%s).\nIntent: %s", lastInteractionTime == 0L ? "no user interaction" : SystemClock.elapsedRealtime() - lastInteractionTime + "ms since last user interaction",
                        intent.toString());
                // Debuggable builds also show the blocked intent on screen.
                ApplicationBase application = ApplicationBase.getInstance();
                if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    // The toast is posted to the main looper, so allow can be called from any
                    // thread.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application, "Starting intent blocked: " + intent, Toast.LENGTH_LONG).show());
                }
            }
            return allowed;
        }
    }
}
