/*
 * Interstitial counterpart of the banner adapter. It reads the "id" value from the server
 * parameter and either reuses the stored Fastlane interstitial request or builds a new one with
 * the optional account id and user targeting. The request is wrapped in a
 * RubiconCacheableInterstitialAdRequest that is not pre-cached. JSON errors leave
 * createRequestParameters through sneakyThrow, although the method declares no checked exception.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import core.base.common.general.logging.Logger;
import core.base.common.general.logging.LoggerFactory;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.mediation.cache.ICacheableInterstitialAdRequest;
import com.syrodex.sdk.RFMAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that hands over to the Admob mediation process.
 */
public class RubiconAdmobInterstitialAdapter extends BaseCustomEventInterstitial {

    private static final Logger log = LoggerFactory.getLogger("RubiconAdmobInterstitialAdapter");

    /**
     * Unlike the banner version it takes no size; a missing "id" still escapes as the original
     * JSONException.
     */
    public static RFMAdRequest createRequestParameters(JSONObject parameter, IUserTargetingInformation userTargetingInformation) {
        try {
            String body = parameter.getString("id");
            // Uses the same Fastlane marker constant as the banner request class.
            if (body.equals(RubiconCacheableBannerAdRequest.FASTLANE_ID)) {
                return RubiconInterstitialAdWrapper.getCurrentFastlaneAdRequest();
            }
            return RubiconInterstitialAdWrapper.createRequest(parameter.optString(RubiconCacheableBannerAdRequest.ACCOUNT_ID_KEY), body, userTargetingInformation);
        }
        catch (JSONException ex) {
            // Written as a throw so Java treats this path as ending; sneakyThrow itself never
            // returns.
            throw sneakyThrow(ex);
        }
    }

    public RubiconAdmobInterstitialAdapter() {
        super(log);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return RubiconAdUnitConfiguration.class;
    }

    @Override
    protected ICacheableInterstitialAdRequest createInterstitialAdRequest(Context context,
                                                                   JSONObject request) {
        RFMAdRequest requestParams = createRequestParameters(request, getUserTargetingInformation());
        return RubiconCacheableInterstitialAdRequest.create(context, getExecutionContext(), getBidCoordinator(), requestParams, false);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked at run time, so the original exception is
        // thrown unchanged.
        throw (T) thrown;
    }
}
