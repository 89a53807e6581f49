/*
 * Runs a set of interstitial ad units keyed by ad unit id. The constructor builds one state per
 * placement with its own listener, and posts a lifecycle observer that pauses or resumes every
 * dispatcher unless lifecycleIgnored is set. showAds loads persisted show timestamps, binds the
 * activity, starts each unit once after a short delay, or resumes its dispatcher when paused.
 * getFrequencyCapRemaining turns the recorded show times into seconds left in each placement's
 * cap, and notifyListener passes a boolean result to the pending request's callback.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;

import com.zenrolio.foundation.android.ApplicationBase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ActionRunnable;
import unnamed.AdPlacement;
import unnamed.Analytics;
import unnamed.BillingEventLogger;
import unnamed.DebugSettings;
import unnamed.DefaultPreferenceStore;
import unnamed.DeviceBlacklist;
import unnamed.ErrorReporter;
import unnamed.InterstitialActivityCloser;
import unnamed.InterstitialAdUnitState;
import unnamed.InterstitialAds;
import unnamed.InterstitialRequest;
import unnamed.InterstitialUnitFactory;
import unnamed.LogFactory;
import unnamed.LogWrapper;
import unnamed.MenuCategory;
import unnamed.ProfileInstallerAdapter;
import unnamed.e92;
import unnamed.il1;
import unnamed.nt0;

public abstract class BaseInterstitialAds implements InterstitialAds {
    public static final LogWrapper TAG = LogFactory.getLogger("BaseInterstitialAds");
    public final ProfileInstallerAdapter adConfig;
    /**
     * While true, the lifecycle observer neither pauses nor resumes the units; the next showAds
     * call clears it.
     */
    public boolean lifecycleIgnored;
    public BillingEventLogger listener;
    public final DefaultPreferenceStore preferences = new DefaultPreferenceStore();
    public boolean started = false;
    public final Handler handler = new Handler();
    public final InterstitialActivityCloser receiver = new InterstitialActivityCloser(this);
    /**
     * Ad unit id to last show time in milliseconds, compared against SystemClock.elapsedRealtime.
     */
    public final HashMap showTimestamps = new HashMap();
    /**
     * Ad unit id to unit state; placements sharing an id leave only the last one's state.
     */
    public final HashMap units;

    static {
        MenuCategory category = DebugSettings.ADS_CATEGORY;
        // Adds a debug menu toggle for the interstitial frequency cap once, when the class loads.
        DebugSettings.addItem(category, "Disable frequency cap for Interstitial", null, "DEBUG_MENU_DISABLE_FREQ_CAP_INTER", null, 20);
    }

    public BaseInterstitialAds(AdPlacement... placements) {
        ProfileInstallerAdapter profileInstallerAdapter = ProfileInstallerAdapter.LEVEL_4;
        // An empty placement list is reported and construction ends with the NullPointerException
        // that throw null raises.
        if (placements.length == 0) {
            ErrorReporter.fail("No interstitial configurations were provided!");
            throw null;
        }
        this.adConfig = profileInstallerAdapter;
        this.units = new HashMap();
        InterstitialUnitFactory factory = new InterstitialUnitFactory();
        for (AdPlacement adPlacement : placements) {
            InterstitialAdUnitState adUnitState = new InterstitialAdUnitState(adPlacement, factory, TAG);
            adUnitState.listener = new BillingEventLogger(this, adPlacement);
            this.units.put(adPlacement.getAdUnitId(), adUnitState);
        }
        // Callback d pauses all units and f resumes them, each doing nothing while
        // lifecycleIgnored is set.
        ApplicationBase.getInstance().lifecycle.postToMainThread(new nt0() {
            @Override
            public void d(e92 owner) {
                if (BaseInterstitialAds.this.lifecycleIgnored) {
                    return;
                }
                BaseInterstitialAds.this.pauseAll();
            }

            @Override
            public void f(e92 owner) {
                if (BaseInterstitialAds.this.lifecycleIgnored) {
                    return;
                }
                BaseInterstitialAds.this.resumeAll();
            }
        });
    }

    /**
     * Seconds left before the placement may show again; for example, a 60 s cap shown 20.9 s ago
     * gives 60 - 20 = 40, and one shown 90 s ago gives -30. No recorded show, or a recorded time
     * later than now, gives 0.
     */
    public final long getFrequencyCapRemaining(AdPlacement adPlacement) {
        Long showMoment = (Long) this.showTimestamps.get(adPlacement.getAdUnitId());
        if (showMoment == null) {
            return 0L;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime < showMoment.longValue()) {
            TAG.warn("Detected system time reset or incorrect interstitial/poststitial display ad timestamp.");
            return 0L;
        }
        return adPlacement.getFrequencyCapSeconds() - ((elapsedRealtime - showMoment.longValue()) / 1000);
    }

    /**
     * An unknown id is reported through ErrorReporter, and null is returned if that call comes
     * back.
     */
    public final InterstitialAdUnitState getAdUnitState(AdPlacement adPlacement) {
        InterstitialAdUnitState adUnitState = (InterstitialAdUnitState) this.units.get(adPlacement.getAdUnitId());
        if (adUnitState != null) {
            return adUnitState;
        }
        ErrorReporter.fail("Unknown Ad unit ID!");
        return null;
    }

    /**
     * Calls the pending request's callback only when its placement is the same object as the one
     * given.
     */
    public final void notifyListener(AdPlacement adPlacement, boolean value) {
        BillingEventLogger listenerWrapper = this.listener;
        if (listenerWrapper != null) {
            if (adPlacement == ((InterstitialRequest) listenerWrapper.data).placement) {
                ((il1) listenerWrapper.target).invoke(Boolean.valueOf(value));
            }
        }
    }

    public final void pauseAll() {
        for (Map.Entry entry : (Set<Map.Entry>) this.units.entrySet()) {
            InterstitialAdUnitState adUnitState = (InterstitialAdUnitState) entry.getValue();
            // Stopped units and units with no dispatcher yet are left alone.
            if (!adUnitState.stopped && adUnitState.dispatcher != null) {
                adUnitState.dispatcher.pause();
            }
        }
    }

    public final void resumeAll() {
        for (Map.Entry entry : (Set<Map.Entry>) this.units.entrySet()) {
            InterstitialAdUnitState adUnitState = (InterstitialAdUnitState) entry.getValue();
            if (!adUnitState.stopped && adUnitState.dispatcher != null) {
                adUnitState.dispatcher.resume();
            }
        }
    }

    public final void showAds(Activity activity, AdPlacement... placements) {
        if (DeviceBlacklist.isBlacklisted()) {
            TAG.warn("Not starting interstitial ads because device is blacklisted");
            return;
        }
        // When the lifecycle was ignored, this call only clears the flag and resumes every unit,
        // without handling the given placements.
        if (this.lifecycleIgnored) {
            this.lifecycleIgnored = false;
            resumeAll();
            return;
        }
        for (AdPlacement adPlacement : placements) {
            String adUnitId = adPlacement.getAdUnitId();
            long storedTimestamp = this.preferences.getLong(0L, "inter-show-timestamp-" + adUnitId);
            // A persisted timestamp (0 meaning none) fills in only when no in-memory entry exists
            // for the id.
            if (storedTimestamp != 0 && !this.showTimestamps.containsKey(adPlacement.getAdUnitId())) {
                this.showTimestamps.put(adPlacement.getAdUnitId(), Long.valueOf(storedTimestamp));
            }
            InterstitialAdUnitState adUnitState = getAdUnitState(adPlacement);
            adUnitState.activity = activity;
            // The first show schedules the start; for example, a state created at 1000 and shown
            // at 1800 waits 700 ms, and one shown at 3000 starts at once.
            if (adUnitState.startTime == 0) {
                long now = Analytics.now();
                adUnitState.startTime = now;
                // Wait out whatever remains of 1.5 s since the unit state was created
                new Handler().postDelayed(new ActionRunnable(adUnitState, 27), Math.max(0L, 1500 - (now - adUnitState.createdTime)));
            } else {
                // Later calls resume the dispatcher only when it is paused.
                if (adUnitState.dispatcher != null) {
                    if (adUnitState.dispatcher.isPaused()) {
                        adUnitState.dispatcher.resume();
                    }
                }
            }
            // Marks the unit active again, so pauseAll and resumeAll act on it.
            adUnitState.stopped = false;
        }
    }
}
