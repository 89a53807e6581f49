/*
 * An AdMob custom banner that turns its JSON parameters into an OpenX pre-bid request. The base
 * class asks it for candidate sizes, a best-size choice and a default size. It then calls
 * createBannerAdRequest, which builds a cacheable OpenX request and wraps it in a bid request from
 * the base class's coordinator.
 */
package com.zenrolio.foundation.advertising.openx;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.adapter.openx.OpenXPreBidderCacheableBannerAdRequest;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AppNexusAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.OpenXPreBidderAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.mediation.bidding.BannerBidCoordinator;
import com.zenrolio.foundation.android.advertising.requests.cache.CacheableBannerAdRequest;
import com.zenrolio.foundation.diagnostics.logging.LogFactory;
import com.zenrolio.foundation.diagnostics.logging.Logger;
import com.zenrolio.foundation.geometry.SizeF;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenXPreBidderAdmobAdapter extends BaseCustomEventBanner {

    private static final Logger log = LogFactory.getLog("OpenXPreBidderAdmobAdapter");

    /**
     * Returned by getCandidateSizes whatever the params hold.
     */
    public static final SizeF[] CANDIDATE_SIZES = new SizeF[]{ADSIZE_728x90, ADSIZE_320x50};

    public OpenXPreBidderAdmobAdapter() {
        super(log);
    }

    @Override
    protected SizeF[] getCandidateSizes(JSONObject params)
    {
        return CANDIDATE_SIZES;
    }

    @Override
    protected SizeF selectBestSize(SizeF desiredSize, SizeF[] candidateCustomSizes) {
        // Uses the AppNexus configuration's size choice for these candidates.
        return AppNexusAdUnitConfiguration.selectBestSize(desiredSize, candidateCustomSizes);
    }

    @Override
    protected SizeF getDefaultSize() {
        return ADSIZE_320x50;
    }

    @Override
    protected CacheableBannerAdRequest createBannerAdRequest(
            Activity context,
            SizeF adSize,
            JSONObject params,
            SizeF candidateSize) throws JSONException {

        // optDouble yields NaN when a key is absent, so a missing lifespan or bid_timeout is
        // passed on as NaN instead of failing. A missing domain or mopub_id makes getString throw
        // JSONException before the coordinator is used.
        double lifespan = params.optDouble("lifespan");
        double bidTimeout = params.optDouble("bid_timeout");

        // Get the bid coordinator and enable the OpenX pre-bidder
        BannerBidCoordinator bidCoordinator = getBidCoordinator();

        CacheableBannerAdRequest adRequest = OpenXPreBidderCacheableBannerAdRequest.create(
                params.getString("domain"),
                params.getString("mopub_id"),
                adSize,
                bidCoordinator,
                getUserTargetingInformation(),
                getMediatedAdHelperFactory(),
                lifespan);

        // optBoolean yields false when wait is absent.
        boolean wait = params.optBoolean("wait");

        // The openx bidder is enabled before its bid request is created. The request wraps the
        // prepared ad request with the chosen size, the wait flag and the timeout.
        bidCoordinator.enableBidder("openx");
        return bidCoordinator.createBidRequest("openx", adSize, adRequest, wait, bidTimeout);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return OpenXPreBidderAdUnitConfiguration.class;
    }
}
