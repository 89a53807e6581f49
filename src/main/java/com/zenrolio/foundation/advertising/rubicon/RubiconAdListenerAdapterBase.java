/*
 * Translates the SDK's ad-view callbacks into the adapter base's onReceivedAd, onAdFailure and
 * onAdClicked. A per-request flag, cleared in onAdRequested, lets only the first success or
 * display failure through. The display and receive callbacks both go through signalAdReceived, so
 * a request that reports both is announced once.
 */
package com.zenrolio.foundation.advertising.rubicon;

import com.zenrolio.foundation.advertising.provider.internal.AdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.provider.internal.IAdUnitListener;
import com.syrodex.sdk.RFMAdView;
import com.syrodex.sdk.RFMAdViewListener;

public abstract class RubiconAdListenerAdapterBase<TListener extends IAdUnitListener> extends AdUnitListenerAdapterBase<TListener> implements RFMAdViewListener {

    /**
     * Set by the first success or display failure after a request; only onAdRequested clears it.
     */
    private boolean adReceivedSignaled;

    @Override
    public void didDisplayAd(RFMAdView rfmAdView) {
        signalAdReceived();
    }

    @Override
    public void didFailedToDisplayAd(RFMAdView rfmAdView, String reason) {
        // A display failure after the ad was already reported is dropped; otherwise it becomes the
        // request's one result and blocks a later success report.
        if (adReceivedSignaled) {
            return;
        }
        adReceivedSignaled = true;
        onAdFailure("Failed to display ad. " + reason);
    }

    @Override
    public void onAdFailed(RFMAdView rfmAdView) {
        // Not gated by the flag, so this failure is reported whatever was signalled before.
        onAdFailure("No ad received.");
    }

    @Override
    public void onAdReceived(RFMAdView view) {
        signalAdReceived();
    }

    @Override
    public void onAdRequested(String params, boolean requestedByApp) {
        adReceivedSignaled = false;
    }

    @Override
    public void onAdResized(RFMAdView view, int width, int height) {
    }

    @Override
    public void onAdStateChangeEvent(RFMAdView rfmAdView, RFMAdViewEvent event) {
        // A full-screen ad display is reported to the base as a click.
        if (event == RFMAdViewEvent.FULL_SCREEN_AD_DISPLAYED) {
            onAdClicked();
        }
    }

    /**
     * Reports the received ad once per request.
     */
    public void signalAdReceived() {
        if (adReceivedSignaled) {
            return;
        }
        adReceivedSignaled = true;
        onReceivedAd();
    }
}
