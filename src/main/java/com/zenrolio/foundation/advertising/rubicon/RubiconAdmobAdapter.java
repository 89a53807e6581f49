/*
 * Banner custom event for the mediation base class. It picks candidate sizes from the size keys
 * the server parameter JSON carries and builds an SDK request for the chosen size. That request is
 * wrapped in a RubiconCacheableBannerAdRequest that is not pre-cached. When a size key holds the
 * Fastlane marker, the request stored on RubiconBannerAdWrapper is reused instead of building a
 * new one.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import core.base.common.general.StringUtil;
import core.base.common.general.logging.Logger;
import core.base.common.general.logging.LoggerFactory;
import core.base.common.geometry.Size;

import com.zenrolio.foundation.advertising.admob.mediation.BaseAdmobEventBanner;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.mediation.cache.ICacheableBannerAdRequest;
import com.syrodex.sdk.RFMAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that hands over to the Admob mediation process.
 */
public class RubiconAdmobAdapter extends BaseCustomEventBanner {

    private static final Logger log = LoggerFactory.getLogger("RubiconAdmobAdapter");

    public static final Size[] CANDIDATE_SIZES_SMALL = {
            BaseAdmobEventBanner.ADSIZE_320x50,
    };

    public static final Size[] CANDIDATE_SIZES_LARGE = {
            BaseAdmobEventBanner.ADSIZE_728x90,
    };

    /**
     * Lists the large size before the small one.
     */
    public static final Size[] CANDIDATE_SIZES_ALL = {
            CANDIDATE_SIZES_LARGE[0],
            CANDIDATE_SIZES_SMALL[0],
    };

    public static RFMAdRequest createRequestParameters(JSONObject parameter, Size adSize, IUserTargetingInformation userTargetingInformation) throws JSONException {
        // A 320 by 50 size gives the key "id320x50"; width and height are cast to int before
        // joining.
        String adsItem = StringUtil.concat("id", (int) adSize.width, "x", (int) adSize.height);
        // getString throws JSONException when the key is absent, and the exception propagates out
        // of this method.
        String body = parameter.getString(adsItem);
        if (body.equals(RubiconCacheableBannerAdRequest.FASTLANE_ID)) {
            // The stored request is returned as is, so the size and targeting passed in are
            // ignored and the result may be null.
            return RubiconBannerAdWrapper.getCurrentFastlaneAdRequest();
        }
        // The key's value serves as the app id, while the account id is optional in the JSON.
        return RubiconBannerAdWrapper.createRequest(parameter.optString(RubiconCacheableBannerAdRequest.ACCOUNT_ID_KEY), body, adSize, userTargetingInformation);
    }

    public RubiconAdmobAdapter() {
        super(log);
    }

    @Override
    protected ICacheableBannerAdRequest createBannerAdRequest(Context context, Size adSize, JSONObject parameter, Size inputSize)
            throws JSONException {

        RFMAdRequest requestParams = createRequestParameters(parameter, adSize, getUserTargetingInformation());
        // false marks the request as not pre-cached, so start only loads and leaves the received
        // signal to the SDK.
        return RubiconCacheableBannerAdRequest.create(context, getExecutionContext(), getBidCoordinator(), requestParams, false);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return RubiconAdUnitConfiguration.class;
    }

    @Override
    protected Size[] getCandidateSizes(JSONObject parameter) {
        // Both keys give all sizes and only the 728x90 key gives the large size; anything else,
        // including neither key, gives the small size.
        if (parameter.has("id728x90")) {
            if (parameter.has("id320x50")) {
                return CANDIDATE_SIZES_ALL;
            }
            return CANDIDATE_SIZES_LARGE;
        }
        return CANDIDATE_SIZES_SMALL;
    }
}
