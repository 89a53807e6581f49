package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;

import unnamed.LogWrapper;

/**
 * A full-screen ad unit (interstitial, rewarded, native): a network-specific subclass loads and
 * shows the ad, and this base tells the unit's listener what happened.
 */
public abstract class ContentAdUnit {
    protected final LogWrapper log;
    private AdUnitListener listener;
    private AdStatusListener statusListener;

    public ContentAdUnit(LogWrapper log) {
        this.log = log;
    }

    public abstract void destroyAd();

    public abstract String getMediatedAdName();

    public abstract String getName();

    public abstract void internalLoadAd();

    public abstract void internalShowAd();

    public abstract boolean isAdLoaded();

    public void setAdUnitListener(AdUnitListener listener) {
        this.listener = listener;
    }

    public void setAdStatusListener(AdStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * A unit that still holds a loaded ad reports it at once instead of loading again.
     */
    public void loadAd() {
        if (isAdLoaded()) {
            notifyLoaded();
        } else {
            internalLoadAd();
        }
    }

    /**
     * Without a loaded ad there is nothing to show, which the listener hears as a failure.
     */
    public void showAd() {
        if (isAdLoaded()) {
            internalShowAd();
        } else {
            notifyFailed(AdError.INTERNAL_ERROR);
        }
    }

    public void onStatusUpdate(String providerName, AdStatus status) {
        log.info(getName() + ": " + status + " (" + providerName + ")");
        if (statusListener != null) {
            statusListener.onStatusUpdate(providerName, status);
        }
    }

    public void notifyLoaded() {
        if (listener != null) {
            listener.onLoad(this);
        }
    }

    public void notifyFailed(AdError error) {
        if (listener != null) {
            listener.onError(this, error);
        }
    }

    public void notifyDisplayed() {
        if (listener != null) {
            listener.onDisplay(this);
        }
    }

    public void notifyDismissed() {
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    public void notifyUserEarnedReward() {
        if (listener != null) {
            listener.onUserEarnedReward(this);
        }
    }
}
