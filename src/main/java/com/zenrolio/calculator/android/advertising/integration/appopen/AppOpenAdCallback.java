/*
 * Resets the shared manager state when a full-screen ad ends: on dismissal or on a failure to
 * show, it clears the held ad and the showing flag and then asks the manager to load another.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.Analytics;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.manager.loadAd();
        // Only a dismissal is logged; a failed show reloads without an analytics event.
        Analytics.getInstance().getLogger().logEvent(AppOpenAdEvents.dismissEvent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
