/*
 * Builds AdMob interstitial ad requests from JSON extras. The tags, price, top and wait keys are
 * read the same way as for banners, and tags are added to the shared bidCoordinator's collection
 * e. The wait option decides whether the request is created now or returned holding a deferred
 * factory.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;

import hc.e;
import hc.g_2;

import org.json.JSONException;
import org.json.JSONObject;

import r9.h_2;

import v9.i_2;

public class BidActivationAdmobInterstitialAdapter extends BaseCustomEventInterstitial {

    private static final e log = g_2.a("BidActivationAdmobInterstitialAdapter");

    public BidActivationAdmobInterstitialAdapter() {
        super(log);
    }

    @Override
    public Class<? extends AdUnitConfiguration> getAdType() {
        return AdMobBannerAdUnitConfiguration.class;
    }

    @Override
    public r9.g_2 createInterstitialAdRequest(Context context, JSONObject extras) throws JSONException {
        String tags = extras.getString("tags");
        // Missing tags or price, or a price that is not a number, throws JSONException here. A
        // missing top reads as false.
        extras.getDouble("price");
        boolean activate = extras.optBoolean("top");

        i_2 bidCoordinator = getBidCoordinator();
        if (activate) {
            String mopubIdStr = extras.getString("mopub_id");
            bidCoordinator.a.b("activate mopub ad unit %s", mopubIdStr);
            // Clearing before the loop leaves only this request's tags in e; otherwise they add to
            // earlier ones.
            bidCoordinator.e.clear();
        }

        for (String tag : tags.split(",")) {
            tag = tag.trim();

            bidCoordinator.e.add(tag);
        }

        String waitOption = extras.optString("wait");

        // create() casts whatever c(context) returns to r9.g_2, so a result of another type fails
        // only when the request is actually built.
        h_2 admobInterstitialAdFactory = new h_2() {
            @Override
            public r9.g_2 create() {
                return (r9.g_2) bidCoordinator.c(context);
            }
        };

        // Create the request right away once waiting is complete, otherwise hand out a cacheable request
        r9.g_2 admobInterstitialAdRequest;
        if (bidCoordinator.g(waitOption)) {
            i_2.f.b("Create ad request (wait complete for option %s)", waitOption);
            admobInterstitialAdRequest = admobInterstitialAdFactory.create();
        } else {
            i_2.f.b("Create ad request cacheable (wait option %s)", waitOption);
            admobInterstitialAdRequest = bidCoordinator.new a_2(waitOption, admobInterstitialAdFactory);
        }

        return admobInterstitialAdRequest;
    }
}
