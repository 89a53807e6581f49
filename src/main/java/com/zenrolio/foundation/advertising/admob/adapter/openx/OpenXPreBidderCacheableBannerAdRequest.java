/*
 * Adapts an OpenX banner request wrapper to the CacheableBannerAdRequest interface. start begins a
 * bid and addListener registers listeners on the wrapper; handleReceivedAd and destroy do nothing.
 * create builds the wrapper, which means SDK initialization and call-parameter setup happen before
 * start is ever called.
 */
package com.zenrolio.foundation.advertising.admob.adapter.openx;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.core.bidding.BannerBidCoordinator;
import com.zenrolio.foundation.android.advertising.mediation.MediatedAdHelperFactory;
import com.zenrolio.foundation.android.advertising.mediation.requests.CacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.ReceivedBannerAd;
import com.zenrolio.foundation.layout.SizeF;

public class OpenXPreBidderCacheableBannerAdRequest implements CacheableBannerAdRequest {

    private final OpenXPreBidderBannerRequestWrapper bidderRequestWrapper;

    public OpenXPreBidderCacheableBannerAdRequest(OpenXPreBidderBannerRequestWrapper bidderRequestWrapper) {
        this.bidderRequestWrapper = bidderRequestWrapper;
    }

    @Override
    public void start() {
        // Each start replaces the wrapper's previous bid attempt with a new one.
        bidderRequestWrapper.load();
    }

    @Override
    public void addListener(IBannerAdUnitListener listener) {
        bidderRequestWrapper.addListener(listener);
    }

    /**
     * Outcomes reach listeners only through the wrapper, so a received ad passed in here is
     * ignored.
     */
    @Override
    public void handleReceivedAd(ReceivedBannerAd receivedAd) {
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
     * islotDefId becomes the wrapper's MoPub ad unit id, which load passes as the second argument
     * to the bidder.
     */
    public static CacheableBannerAdRequest create(String bidderDomain, String islotDefId, SizeF bidAdSizeDp,
                           BannerBidCoordinator bidCoordinator, IUserTargetingInformation userTargetingInformation,
                           MediatedAdHelperFactory mediatedAdHelperFactory,
                           double bidLifespanSeconds) {
        OpenXPreBidderBannerRequestWrapper bidderRequestWrapper = new OpenXPreBidderBannerRequestWrapper(
                bidderDomain, islotDefId, bidAdSizeDp,
                bidCoordinator, userTargetingInformation, mediatedAdHelperFactory,
                bidLifespanSeconds);

        return new OpenXPreBidderCacheableBannerAdRequest(bidderRequestWrapper);
    }
}
