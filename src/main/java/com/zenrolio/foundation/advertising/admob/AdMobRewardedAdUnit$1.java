/*
 * Handles the outcome of one rewarded-ad load request and carries the moment that request started.
 * On success it logs how long the load took, stores the ad on its unit, attaches a revenue
 * listener, publishes the received status and then notifies the unit that loading finished. On
 * failure it publishes a failed status and notifies a no-fill error. The ad is stored before
 * anything reads it back through the unit's static accessor.
 */
package com.zenrolio.foundation.advertising.admob;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import analytics.LoadTimeRange;

import unnamed.AnalyticsEvent;
import unnamed.LogParam;
import unnamed.Logger;

class AdMobRewardedAdUnit$1 extends RewardedAdLoadCallback {
    final AdMobRewardedAdUnit adUnit;
    final long val$startLoadTime;

    public AdMobRewardedAdUnit$1(AdMobRewardedAdUnit adUnit, long startLoadTime) {
        this.adUnit = adUnit;
        this.val$startLoadTime = startLoadTime;
    }

    /**
     * Reads the ad back from the unit when revenue arrives. The source name is null when the
     * response has no loaded-adapter info.
     */
    private void onPaidEvent(AdValue adValue) {
        AdapterResponseInfo loadedAdapterResponseInfo = AdMobRewardedAdUnit.getLoadedRewardedAd(this.adUnit).getResponseInfo()
                .getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null;
        // The amount stays in micros as AdValue reports it. "admob_sdk" tags where the revenue
        // came from.
        PelneNoData revenueData = new PelneNoData(adValue.getValueMicros(), adValue.getCurrencyCode(), "admob_sdk", adSourceName);
        RevenueAdsObserver.INSTANCE.onAdRevenue(revenueData);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdMobRewardedAdUnit adMobRewardedAdUnit = this.adUnit;
        adMobRewardedAdUnit.onStatusUpdate(adMobRewardedAdUnit.getMediatedAdName(), AdStatus.failed());
        // Every load failure maps to NO_FILL, whatever the cause in loadAdError.
        this.adUnit.notifyFailed(AdError.NO_FILL);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Elapsed time since the request started. For example, a start at 1000 ms and a load at
        // 3500 ms gives 2500, which is logged both raw and as a LoadTimeRange bucket.
        long currentTimeMillis = System.currentTimeMillis() - this.val$startLoadTime;
        LogParam[] eventParameterArr = {new LogParam("timeRange", LoadTimeRange.of(currentTimeMillis)), new LogParam("time", Long.valueOf(currentTimeMillis))};
        Logger.INSTANCE.logEvent(new AnalyticsEvent("RewardedAdsLoadTime", eventParameterArr));
        // The ad has to be stored first, because the next line reads it back from the unit.
        AdMobRewardedAdUnit.setLoadedRewardedAd(this.adUnit, rewardedAd);
        AdMobRewardedAdUnit.getLoadedRewardedAd(this.adUnit).setOnPaidEventListener(this::onPaidEvent);
        AdMobRewardedAdUnit adMobRewardedAdUnit = this.adUnit;
        // Runs after the ad is stored, so getMediatedAdName reports the serving adapter instead of
        // the fallback name.
        adMobRewardedAdUnit.onStatusUpdate(adMobRewardedAdUnit.getMediatedAdName(), AdStatus.received());
        this.adUnit.notifyLoaded();
    }
}
