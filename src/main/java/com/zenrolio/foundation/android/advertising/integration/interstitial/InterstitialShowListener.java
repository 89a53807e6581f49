/*
 * Wraps an AdShowListener for one interstitial show, forwarding each dismiss, display and error
 * event to it before updating the owning BaseInterstitialAds. On display it records the show time
 * per placement ad unit id, both in memory and in frequencyTracker. On dismiss it also logs the
 * close, and on dismiss or error it clears activityClosedManually and unregisters the owner's
 * ActivityCloseCallbacks.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;
import android.os.SystemClock;

import ad.interstitial.logging.AdLifecycleLogger;

import pelneno.AdType;

import ads.AdShowListener;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.BaseApplication;

public final class InterstitialShowListener implements OnAdShowListener {
    public final Activity activity;
    public final InterstitialPlacement adPlacement;
    /**
     * Only used in the close log; the timestamps key on the placement's own ad unit id.
     */
    public final String adUnitId;
    public final AdShowListener listener;
    public final BaseInterstitialAds owner;

    public InterstitialShowListener(final BaseInterstitialAds owner, final AdShowListener listener, final InterstitialPlacement adPlacement, final Activity activity,
                             final String adUnitId) {
        this.owner = owner;
        this.listener = listener;
        this.adPlacement = adPlacement;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onDismiss(final AdInfo adInfo) {
        this.listener.onDismiss(adInfo);
        AdLifecycleLogger.logAdClosed(this.adUnitId, adInfo.getName(), AdType.INTERSTITIAL);
        final BaseInterstitialAds owner = this.owner;
        owner.activityClosedManually = false;
        // After unregistering, paused activities matching the auto-close prefixes are no longer
        // finished.
        BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(owner.activityCloseCallbacks);
    }

    @Override
    public final void onDisplay(final AdInfo adInfo) {
        this.listener.onDisplay(adInfo);
        // Uses elapsed time since boot, including deep sleep, so stored values compare correctly
        // across sleep but not across a reboot.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        this.owner.lastShownTimes.put(this.adPlacement.getAdUnitId(), elapsedRealtime);
        // For ad unit id X the key is inter-show-timestamp-X, written with the same value just put
        // into lastShownTimes.
        this.owner.frequencyTracker.putLong("inter-show-timestamp-" + this.adPlacement.getAdUnitId(), elapsedRealtime);
    }

    @Override
    public final void onError(final String error, final AdInfo adInfo) {
        this.listener.onError(error, adInfo);
        final BaseInterstitialAds owner = this.owner;
        owner.activityClosedManually = false;
        BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(owner.activityCloseCallbacks);
    }
}
