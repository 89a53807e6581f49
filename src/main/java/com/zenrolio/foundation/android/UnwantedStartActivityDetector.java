package com.zenrolio.foundation.android;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenrolio.foundation.advertising.admob.IntentFilterRule;

import appservices.AppServices;

import logging.Logger2;
import logging.LoggerFactory;

import platform.PlatformSpecific;

import java.util.ArrayList;

/**
 * Decides whether an activity start may go ahead. Without recent interaction, the override flag or
 * a matching filter, the start is dropped.
 */
public final class UnwantedStartActivityDetector {
    public static long lastInteractionTime;
    public static long interactionTimeout;
    public static final Logger2 logger = LoggerFactory.create("UnwantedStartActivityDetector");
    public static UnwantedStartActivityDetector instance = null;
    public boolean enabled;
    public final ArrayList<IntentAllowFilter> filters = new ArrayList<>();

    public UnwantedStartActivityDetector() {
        filters.add(new IntentFilterRule(9));
        filters.add(new IntentFilterRule(10));
    }

    /**
     * Created on the first call and shared after that.
     */
    public static UnwantedStartActivityDetector getInstance() {
        if (instance == null) {
            instance = new UnwantedStartActivityDetector();
        }
        return instance;
    }

    public static void markUserInteraction() {
        lastInteractionTime = SystemClock.elapsedRealtime();
        // Starts within 10000 ms (10 s) of this call are allowed.
        interactionTimeout = 10000L;
    }

    public final void addFilter(IntentAllowFilter intentAllowFilter) {
        filters.add(intentAllowFilter);
    }

    /**
     * An empty array is allowed. One refused intent refuses the whole batch.
     */
    public final boolean allowAll(Intent[] intentArr) {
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
            // Filters run in insertion order and stop at the first one that allows the intent.
            for (IntentAllowFilter filter : filters) {
                try {
                    allowed = filter.shouldAllow(intent);
                } catch (Exception e) {
                    logger.error("Failed checking whitelist filter for intent: " + intent, e);
                }
                if (allowed) {
                    break;
                }
            }
            if (!allowed) {
                logger.warn(lastInteractionTime == 0L ? "no user interaction" : SystemClock.elapsedRealtime() - lastInteractionTime + "ms since last user interaction",
                        "Starting intent blocked (%s).\nIntent: %s", intent.toString());
                // Debug builds also post a main-thread task with the blocked intent.
                if (((PlatformSpecific) AppServices.platform()).isDebugBuild()) {
                    new Handler(Looper.getMainLooper()).post(new androidx.activity.b_2(intent, 12));
                }
            }
            return allowed;
        }
    }
}
