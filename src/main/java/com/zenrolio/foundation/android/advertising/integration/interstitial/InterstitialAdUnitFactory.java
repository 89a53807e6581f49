/*
 * Builds interstitial ad units from the placement, activity and execution context held in a shared
 * InterstitialAdsState. It also relays loaded and ready events to that state's readyListener.
 * create attaches an InterstitialStatusLogger for the placement, while createStatic attaches none
 * and passes no activity.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import ad.interstitial.logging.InterstitialStatusLogger;

import com.zenrolio.foundation.advertising.provider.content.AdReadyListener;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;

public final class InterstitialAdUnitFactory implements AdReadyListener, ContentAdUnitFactory {
    public final InterstitialAdsState state;

    public InterstitialAdUnitFactory(final InterstitialAdsState state) {
        this.state = state;
    }

    @Override
    public final Object create() {
        final InterstitialPlacement placement = this.state.placement;
        final InterstitialAdUnit adUnit = placement.createAdUnit(this.state.activity, this.state.callbacks);
        adUnit.setAdStatusListener(new InterstitialStatusLogger(placement));
        return adUnit;
    }

    @Override
    public final Object createStatic() {
        // The cast throws ClassCastException at runtime if the placement returns another type.
        return (InterstitialAdUnit) this.state.placement.createStaticAdUnit(this.state.callbacks);
    }

    @Override
    public final void onAdLoaded() {
        // readyListener may be null, and the event is then dropped. The same holds for onAdReady.
        if (this.state.readyListener != null) {
            this.state.readyListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdReady(final boolean ready) {
        if (this.state.readyListener != null) {
            this.state.readyListener.onAdReady(ready);
        }
    }
}
