/*
 * The interstitial counterpart of the OpenX pre-bid banner adapter. From its JSON parameters it
 * builds a cacheable OpenX interstitial request and wraps it in an openx bid request from the base
 * class's interstitial coordinator, with no size selection.
 */
package com.zenrolio.foundation.advertising.openx;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.adapter.openx.OpenXPreBidderCacheableInterstitialAdRequest;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.OpenXPreBidderAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.mediation.bidding.InterstitialBidCoordinator;
import com.zenrolio.foundation.android.advertising.requests.cache.CacheableInterstitialAdRequest;
import com.zenrolio.foundation.diagnostics.logging.LogFactory;
import com.zenrolio.foundation.diagnostics.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenXPreBidderInterstitialAdmobAdapter extends BaseCustomEventInterstitial {

    private static final Logger log = LogFactory.getLog("OpenXPreBidderInterstitialAdmobAdapter");

    public OpenXPreBidderInterstitialAdmobAdapter() {
        super(log);
    }

    @Override
    protected CacheableInterstitialAdRequest createInterstitialAdRequest(Activity context, JSONObject params)
            throws JSONException {

        // A missing lifespan or bid_timeout becomes NaN through optDouble. A missing domain or
        // mopub_id makes getString throw JSONException before the coordinator is touched.
        double lifespan = params.optDouble("lifespan");
        double bidTimeout = params.optDouble("bid_timeout");

        InterstitialBidCoordinator bidCoordinator = getBidCoordinator();

        CacheableInterstitialAdRequest adRequest = OpenXPreBidderCacheableInterstitialAdRequest.create(
                params.getString("domain"),
                params.getString("mopub_id"),
                bidCoordinator,
                getUserTargetingInformation(),
                getMediatedAdHelperFactory(),
                lifespan);

        // An absent wait reads as false.
        boolean wait = params.optBoolean("wait");

        // The openx bidder is enabled before createBidRequest, which receives the prepared
        // request, the wait flag and the timeout.
        bidCoordinator.enableBidder("openx");
        return bidCoordinator.createBidRequest("openx", adRequest, wait, bidTimeout);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return OpenXPreBidderAdUnitConfiguration.class;
    }
}
