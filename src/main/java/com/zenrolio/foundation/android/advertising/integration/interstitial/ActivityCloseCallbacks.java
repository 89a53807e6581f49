/*
 * Finishes activities as they pause when their class name starts with any prefix in
 * AutoCloseActivities.activityNames. Before finishing one, it logs through the owner's logger and
 * sets the owner's activityClosedManually flag.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import ui.listeners.ActivityLifecycleAdapter;

import startup.AutoCloseActivities;

public final class ActivityCloseCallbacks extends ActivityLifecycleAdapter {
    public final BaseInterstitialAds owner;

    public ActivityCloseCallbacks(final BaseInterstitialAds owner) {
        this.owner = owner;
    }

    // Finishes a pausing activity whose class name starts with one of the registered prefixes.
    @Override
    public void onActivityPaused(final Activity activity) {
        final String name = activity.getClass().getName();
        // Only the first matching prefix is acted on because both branches break. An activity that
        // is already finishing is left alone, and the flag is not set for it.
        for (final String s : AutoCloseActivities.activityNames) {
            if (name.startsWith(s)) {
                if (!activity.isFinishing()) {
                    BaseInterstitialAds.logger.log("Manually closing activity " + name);
                    this.owner.activityClosedManually = true;
                    activity.finish();
                    break;
                }
                break;
            }
        }
    }
}
