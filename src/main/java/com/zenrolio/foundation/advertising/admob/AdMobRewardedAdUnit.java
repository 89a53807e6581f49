/*
 * Puts one AdMob rewarded ad behind the ContentAdUnit lifecycle. internalLoadAd starts a request,
 * and its callback object stores the result in loadedRewardedAd. isAdLoaded reports whether that
 * field is set, and destroyAd clears it. internalShowAd presents the stored ad and passes display,
 * dismissal, show failure and the earned reward to the base class's notify methods. It reads the
 * field without a null check, so a successful load must come first. Status updates are labeled
 * with the loaded ad's adapter name, or with a fixed fallback when no ad is held.
 */
package com.zenrolio.foundation.advertising.admob;

import testmode.TestModeSettings;

import unnamed.LogFactory;
import unnamed.LogLevel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdMobRewardedAdUnit extends ContentAdUnit {
    private final String adUnitId;
    private final Activity activity;
    private RewardedAd loadedRewardedAd;

    public AdMobRewardedAdUnit(Activity activity, String adUnitId) {
        super(LogFactory.getLogger("AdMobRewardedVideoAdUnit", LogLevel.Info));
        this.activity = activity;
        // In test mode the configured ad unit can be replaced by a test ad unit
        if (TestModeSettings.isEnabled() && TestModeSettings.getUseTestRewardedAds()) {
            // The constructor argument is overwritten, so with both test flags on, the field holds
            // this fixed id whatever the caller passed.
            adUnitId = "ca-app-pub-0000000000000000/0000000000";
        }
        this.adUnitId = adUnitId;
    }

    // Accessors used by the load callback
    public static RewardedAd getLoadedRewardedAd(AdMobRewardedAdUnit unit) {
        return unit.loadedRewardedAd;
    }

    public static void setLoadedRewardedAd(AdMobRewardedAdUnit unit, RewardedAd loadedRewardedAd) {
        unit.loadedRewardedAd = loadedRewardedAd;
    }

    @Override
    public void destroyAd() {
        // Only drops the reference. Afterwards isAdLoaded is false, and a new load is needed
        // before the next show.
        this.loadedRewardedAd = null;
    }

    @Override
    public String getMediatedAdName() {
        RewardedAd rewardedAd = this.loadedRewardedAd;
        if (rewardedAd != null) {
            return AdMobAdProvider.getAdapterName(rewardedAd.getResponseInfo());
        }
        // Returned before any load has completed or after destroyAd.
        return "AdMobAdapter";
    }

    @Override
    public String getName() {
        return "AdMobRewardedAdUnit";
    }

    @Override
    public void internalLoadAd() {
        // Taken before the request is issued, so the callback can measure the full load duration.
        long currentTimeMillis = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        Activity activity = this.activity;
        // Each request gets its own callback object carrying its own start time.
        AdMobRewardedAdUnit$1 loadCallback = new AdMobRewardedAdUnit$1(this, currentTimeMillis);
        RewardedAd.load(activity, this.adUnitId, adRequest, loadCallback);
        // Published once the load has been started. The name comes from any ad still stored from
        // earlier, otherwise the fallback.
        onStatusUpdate(getMediatedAdName(), AdStatus.requesting());
    }

    @Override
    public void internalShowAd() {
        // Registered before show() so that the events from this presentation reach the unit.
        this.loadedRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdMobRewardedAdUnit adMobRewardedAdUnit = AdMobRewardedAdUnit.this;
                adMobRewardedAdUnit.onStatusUpdate(adMobRewardedAdUnit.getMediatedAdName(), AdStatus.dismissing());
                AdMobRewardedAdUnit.this.notifyDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // Every show failure is reported as INTERNAL_ERROR, whatever the cause in adError.
                AdMobRewardedAdUnit.this.notifyFailed(com.zenrolio.foundation.advertising.provider.content.AdError.INTERNAL_ERROR);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdMobRewardedAdUnit adMobRewardedAdUnit = AdMobRewardedAdUnit.this;
                adMobRewardedAdUnit.onStatusUpdate(adMobRewardedAdUnit.getMediatedAdName(), AdStatus.showing());
                AdMobRewardedAdUnit.this.notifyDisplayed();
            }
        });
        // Each earned reward arrives through onUserEarnedReward.
        this.loadedRewardedAd.show(this.activity, this::onUserEarnedReward);
    }

    @Override
    public boolean isAdLoaded() {
        return this.loadedRewardedAd != null;
    }

    /**
     * The reward's type and amount are ignored; only the fact that a reward was earned is passed
     * on.
     */
    private void onUserEarnedReward(RewardItem rewardItem) {
        notifyUserEarnedReward();
    }
}
