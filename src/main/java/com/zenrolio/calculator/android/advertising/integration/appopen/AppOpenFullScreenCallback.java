/*
 * Routes full-screen ad events to one of five targets, picked by kind: 0 an AppOpenAdManager, 1 an
 * InterstitialAdWrapper, 2 a RewardedAdWrapper, 3 a ClickTrackingInterstitialAdWrapper, 4 a
 * ClickTrackingRewardedAdWrapper. Each handler casts target according to kind and forwards the
 * event to that wrapper's listener. Kind 0 instead resets the manager's ad state and triggers the
 * next load. The creator must pair kind with a matching target, because a mismatch throws a
 * ClassCastException at the first event that casts.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import app.ads.clickable.ClickTrackingInterstitialAdWrapper;
import app.ads.clickable.ClickTrackingRewardedAdWrapper;
import app.ads.fullscreen.InterstitialAdWrapper;
import app.ads.fullscreen.RewardedAdWrapper;
import app.services.AppServices;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    /**
     * Values outside 0 to 3 fall to the default branches. In three of the handlers, those branches
     * treat the target as a ClickTrackingRewardedAdWrapper.
     */
    public final int kind;
    public final Object target;

    public AppOpenFullScreenCallback(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // Only the click-tracking kinds 3 and 4 have a listener to notify; kinds 0, 1 and 2 just
        // run the base method.
        switch (this.kind) {
            case 3:
                super.onAdClicked();
                ((ClickTrackingInterstitialAdWrapper) this.target).listener.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                ((ClickTrackingRewardedAdWrapper) this.target).listener.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // Clearing appOpenAd first makes isAdAvailable() false, so loadAd() gets past its
                // availability check and can request a fresh ad. Unlike kinds 1 to 4, kind 0 skips
                // the base method here, and the dismiss event is logged after the reload starts.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                appOpenAdManager.loadAd();
                AppServices.getInstance().getAnalytics().logEvent(AppOpenEvents.dismissEvent);
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((InterstitialAdWrapper) this.target).listener.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((RewardedAdWrapper) this.target).listener.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((ClickTrackingInterstitialAdWrapper) this.target).listener.onAdClosed();
                return;
            // Kind 4, and any kind not listed above, lands here.
            default:
                super.onAdDismissedFullScreenContent();
                ((ClickTrackingRewardedAdWrapper) this.target).listener.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                // This is the same reset as after a dismissal, so a failed show also frees the
                // slot and reloads. Unlike the dismissal path, no analytics event is logged.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                appOpenAdManager.loadAd();
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdWrapper interstitialAd = (InterstitialAdWrapper) this.target;
                // The listener receives the numeric error code along with the full toString() text
                // of the error.
                interstitialAd.listener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                RewardedAdWrapper rewardedAd = (RewardedAdWrapper) this.target;
                rewardedAd.listener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ClickTrackingInterstitialAdWrapper clickTrackingInterstitialAd = (ClickTrackingInterstitialAdWrapper) this.target;
                clickTrackingInterstitialAd.listener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ClickTrackingRewardedAdWrapper clickTrackingRewardedAd = (ClickTrackingRewardedAdWrapper) this.target;
                clickTrackingRewardedAd.listener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        // Kind 0 has no impression handling, so it falls to the default, which only runs the base
        // method.
        switch (this.kind) {
            case 1:
                super.onAdImpression();
                InterstitialAdWrapper interstitialAd = (InterstitialAdWrapper) this.target;
                interstitialAd.listener.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                RewardedAdWrapper rewardedAd = (RewardedAdWrapper) this.target;
                rewardedAd.listener.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ClickTrackingInterstitialAdWrapper clickTrackingInterstitialAd = (ClickTrackingInterstitialAdWrapper) this.target;
                clickTrackingInterstitialAd.listener.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ClickTrackingRewardedAdWrapper clickTrackingRewardedAd = (ClickTrackingRewardedAdWrapper) this.target;
                clickTrackingRewardedAd.listener.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The manager already set isShowingAd before calling show(), so kind 0 has nothing
                // left to do here and skips the base method.
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                InterstitialAdWrapper interstitialAd = (InterstitialAdWrapper) this.target;
                interstitialAd.listener.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                RewardedAdWrapper rewardedAd = (RewardedAdWrapper) this.target;
                rewardedAd.listener.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ClickTrackingInterstitialAdWrapper clickTrackingInterstitialAd = (ClickTrackingInterstitialAdWrapper) this.target;
                clickTrackingInterstitialAd.listener.onAdOpened();
                return;
            // Kind 4, and any kind not listed above, ends here and is treated as a
            // ClickTrackingRewardedAdWrapper.
            default:
                super.onAdShowedFullScreenContent();
                ClickTrackingRewardedAdWrapper clickTrackingRewardedAd = (ClickTrackingRewardedAdWrapper) this.target;
                clickTrackingRewardedAd.listener.onAdOpened();
                return;
        }
    }
}
