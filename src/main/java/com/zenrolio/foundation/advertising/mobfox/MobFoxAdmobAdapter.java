/*
 * Lets a mediation layer load MobFox banners through the shared custom-event banner base. The base
 * asks for candidate sizes and for a request, and this class answers with a fixed list of 728x90
 * then 320x50 and a cacheable MobFox banner request built from the server JSON. The inventory hash
 * is read from the JSON under the key defined by the banner request class.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MobFoxBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.a.a.e;
import com.zenrolio.foundation.g.b.f;
import com.zenrolio.foundation.g.b.h;
import com.zenrolio.foundation.j.bb;

import org.json.JSONException;
import org.json.JSONObject;

public class MobFoxAdmobAdapter extends BaseCustomEventBanner {
    private final static f log = h.a("MobFoxAdmobAdapter");

    /**
     * Order is kept as listed, and the JSON argument does not affect the choice.
     */
    private static final bb[] CANDIDATE_SIZES_ALL = {
            ADSIZE_728x90,
            ADSIZE_320x50
    };

    public MobFoxAdmobAdapter() {
        super(log);
    }

    @Override
    protected bb[] getCandidateSizes(JSONObject jsonObject) {
        return CANDIDATE_SIZES_ALL;
    }

    @Override
    protected e createBannerAdRequest(Activity activity, bb adSize, JSONObject jsonObject, bb candidateSize) throws JSONException {
        // getString throws JSONException when the hash key is absent, and the exception leaves
        // this method; adSize, not candidateSize, is passed to the request.
        return MobFoxCacheableBannerAdRequest.create(activity,
                jsonObject.getString(MobFoxCacheableBannerAdRequest.INVENTORY_HASH_KEY),
                adSize, getUserTargetingInformation());
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return MobFoxBannerAdUnitConfiguration.class;
    }

    @Override
    protected boolean shouldFailNonPersonalizedAds() {
        return false;
    }
}
