/*
 * Lets AdMob mediation serve AdMarvel banners. The base class asks getCandidateSizes which sizes
 * the server parameters can fill. It then calls createBannerAdRequest for a chosen size, which
 * reads that size's zone id and the partner site id from the same JSON. A cacheable AdMarvel
 * request is built with the base class's targeting information.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.content.Context;

import shared.foundation.core.common.StringUtils;
import shared.foundation.core.common.logging.ILog;
import shared.foundation.core.common.logging.LogFactory;
import shared.foundation.core.geometry.AdSize;

import com.zenrolio.foundation.advertising.admob.mediation.BaseAdmobEventBanner;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.mediation.request.BannerAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMarvelAdmobAdapter extends BaseCustomEventBanner {

    private static final ILog log = LogFactory.getLogger("AdMarvelAdmobAdapter");

    public AdMarvelAdmobAdapter() {
        super(log);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return AdMarvelBannerAdUnitConfiguration.class;
    }

    public static final AdSize[] CANDIDATE_SIZES_SMALL = {BaseAdmobEventBanner.ADSIZE_320x50};

    public static final AdSize[] CANDIDATE_SIZES_LARGE = {BaseAdmobEventBanner.ADSIZE_728x90};

    public static final AdSize[] CANDIDATE_SIZES_ALL = {BaseAdmobEventBanner.ADSIZE_728x90, BaseAdmobEventBanner.ADSIZE_320x50};

    @Override
    protected AdSize[] getCandidateSizes(JSONObject serverParameters) {
        // A 728x90 zone id enables the large size, and with a 320x50 id as well both sizes are
        // offered, larger first. Without id728x90 only 320x50 is returned, even if its key is also
        // missing, in which case the later key lookup fails.
        if (serverParameters.has("id728x90")) {
            if (serverParameters.has("id320x50")) {
                return CANDIDATE_SIZES_ALL;
            } else {
                return CANDIDATE_SIZES_LARGE;
            }
        }
        return CANDIDATE_SIZES_SMALL;
    }

    @Override
    protected BannerAdRequest createBannerAdRequest(Context context, AdSize adSize,
            JSONObject serverParameters, AdSize hint) throws JSONException {
        // The key is formed from "id", the width, "x" and the height, matching the id728x90 and
        // id320x50 keys tested above. getString throws JSONException when either this key or the
        // partner key is absent.
        String zoneId = serverParameters.getString(StringUtils.format("id", (int) adSize.width, "x", (int) adSize.height));
        String siteId = serverParameters.getString(AdMarvelCacheableBannerAdRequest.PARTNER_ID_KEY);
        return AdMarvelCacheableBannerAdRequest.create(context, siteId, zoneId, adSize,
                getUserTargetingInformation());
    }
}
