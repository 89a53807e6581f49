/*
 * Adapts an OpenX interstitial request wrapper to the CacheableInterstitialAdRequest interface.
 * start begins a bid and addListener registers listeners on the wrapper; handleReceivedAd,
 * handleShowAd and destroy do nothing. create builds the wrapper, which means SDK initialization
 * and call-parameter setup happen before start is ever called.
 */
package com.zenrolio.foundation.advertising.admob.adapter.openx;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.content.IInterstitialAdUnitListener;
import com.zenrolio.foundation.android.advertising.core.bidding.InterstitialBidCoordinator;
import com.zenrolio.foundation.android.advertising.mediation.MediatedAdHelperFactory;
import com.zenrolio.foundation.android.advertising.mediation.requests.CacheableInterstitialAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.ReceivedInterstitialAd;

public class OpenXPreBidderCacheableInterstitialAdRequest implements CacheableInterstitialAdRequest {

    private final OpenXPreBidderInterstitialRequestWrapper bidderRequestWrapper;

    public OpenXPreBidderCacheableInterstitialAdRequest(OpenXPreBidderInterstitialRequestWrapper bidderRequestWrapper) {
        this.bidderRequestWrapper = bidderRequestWrapper;
    }

    @Override
    public void start() {
        // Each start replaces the wrapper's previous bid attempt with a new one.
        bidderRequestWrapper.load();
    }

    @Override
    public void addListener(IInterstitialAdUnitListener listener) {
        bidderRequestWrapper.addListener(listener);
    }

    /**
     * Outcomes reach listeners only through the wrapper, so a received ad passed in here is
     * ignored.
     */
    @Override
    public void handleReceivedAd(ReceivedInterstitialAd receivedAd) {
        // nop
    }

    /**
     * There is nothing to show: the wrapper stores bids with the coordinator and reports failure
     * instead of holding an ad.
     */
    @Override
    public void handleShowAd() {
        // nop
    }

    /**
     * Does not cancel the wrapper's pending bid attempt; it stays alive until the wrapper's own
     * destroy runs or a later start replaces it.
     */
    @Override
    public void destroy() {
        // nop
    }

    @Override
    public String getSearchModifier() {
        return bidderRequestWrapper.getSearchModifier();
    }

    /**
     * Unlike the banner version this takes no ad size, and islotDefId becomes the wrapper's MoPub
     * ad unit id.
     */
    public static CacheableInterstitialAdRequest create(String bidderDomain, String islotDefId,
                           InterstitialBidCoordinator bidCoordinator, IUserTargetingInformation userTargetingInformation,
                           MediatedAdHelperFactory mediatedAdHelperFactory,
                           double bidLifespanSeconds) {
        OpenXPreBidderInterstitialRequestWrapper bidderRequestWrapper = new OpenXPreBidderInterstitialRequestWrapper(
                bidderDomain, islotDefId,
                bidCoordinator, userTargetingInformation, mediatedAdHelperFactory,
                bidLifespanSeconds);

        return new OpenXPreBidderCacheableInterstitialAdRequest(bidderRequestWrapper);
    }
}
