/*
 * Base for native ad units: subclasses build the view wrapper for a given config, showing only
 * reports the ad as displayed, and the shown and closed callbacks become status updates.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.mediation.AdStatus;

import unnamed.LogWrapper;

public abstract class NativeAdUnit extends ContentAdUnit {
    public NativeAdUnit(LogWrapper logWrapper) {
        super(logWrapper);
    }

    public abstract INativeAdViewWrapper getAdViewWrapper(NativeAdViewConfig nativeAdViewConfig);

    @Override
    public void internalShowAd() {
        super.notifyDisplayed();
    }

    public void onAdClosed() {
        // Listeners hear of the dismissal before the status turns to dismissing.
        notifyDismissed();
        onStatusUpdate(getName(), AdStatus.dismissing());
    }

    public void onAdShown() {
        onStatusUpdate(getName(), AdStatus.showing());
    }
}
