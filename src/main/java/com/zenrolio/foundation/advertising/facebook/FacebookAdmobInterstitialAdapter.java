/*
 * An AdMob mediation custom event that serves Facebook interstitials. It builds the ad request
 * from the JSON configuration using the placement id stored under PLACEMENT_ID_KEY. It reports
 * FacebookBannerAdUnitConfiguration as its ad type and gives its logger to the base class.
 */
package com.zenrolio.foundation.advertising.facebook;

import android.content.Context;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.FacebookBannerAdUnitConfiguration;

import f7.CacheableAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import v9.Logger;
import v9.LoggerFactory;

public class FacebookAdmobInterstitialAdapter extends BaseCustomEventInterstitial {

    private static final Logger log = LoggerFactory.getLogger("FacebookAdmobInterstitialAdapter");

    @Override
    public CacheableAdRequest createInterstitialAdRequest(Context context, JSONObject configuration) throws JSONException {
        // JSONObject.getString throws JSONException when the key is missing, and that exception is
        // passed on to the caller.
        return FacebookCacheableInterstitialAdRequest.create(context, configuration.getString(FacebookCacheableInterstitialAdRequest.PLACEMENT_ID_KEY));
    }

    @Override
    public Class<? extends AdUnitConfiguration> getAdType() {
        // It shares its configuration class with the Facebook banner unit.
        return FacebookBannerAdUnitConfiguration.class;
    }

    public FacebookAdmobInterstitialAdapter() {
        super(log);
    }
}
