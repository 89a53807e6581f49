/*
 * Forwards the f_2 callbacks a and d to the owning BaseInterstitialAds as onResume and onPause. It
 * skips both calls while the owner's isWaitingForAd is true.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

class BaseInterstitialAds$2 implements f_2 {
    public final BaseInterstitialAds ads;

    public BaseInterstitialAds$2(final BaseInterstitialAds ads) {
        this.ads = ads;
    }

    @Override
    public final void a(final LifecycleOwner lifecycleOwner) {
        // The same guard appears in d, so resume and pause are dropped together rather than one
        // without the other.
        if (this.ads.isWaitingForAd) {
            return;
        }
        this.ads.onResume();
    }

    @Override
    public final void d(final LifecycleOwner lifecycleOwner) {
        if (this.ads.isWaitingForAd) {
            return;
        }
        this.ads.onPause();
    }
}
