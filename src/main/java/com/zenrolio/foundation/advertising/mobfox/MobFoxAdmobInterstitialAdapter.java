/*
 * The interstitial counterpart of the mediation banner adapter. When the custom-event base asks
 * for a request, this class builds a cacheable MobFox interstitial from the activity, the
 * inventory hash in the server JSON and the base's targeting data. It reports the banner
 * configuration class as its ad type, the same one the banner classes use.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MobFoxBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.a.a.g;
import com.zenrolio.foundation.g.b.f;
import com.zenrolio.foundation.g.b.h;

import org.json.JSONException;
import org.json.JSONObject;

public class MobFoxAdmobInterstitialAdapter extends BaseCustomEventInterstitial {
    private final static f log = h.a("MobFoxAdmobInterstitialAdapter");

    public MobFoxAdmobInterstitialAdapter() {
        super(log);
    }

    @Override
    protected g createInterstitialAdRequest(Activity activity, JSONObject jsonObject) throws JSONException {
        // Reads the same hash key as banners, and a missing key throws JSONException out of this
        // method.
        return MobFoxCacheableInterstitialAdRequest.create(activity,
                jsonObject.getString(MobFoxCacheableBannerAdRequest.INVENTORY_HASH_KEY),
                getUserTargetingInformation());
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
