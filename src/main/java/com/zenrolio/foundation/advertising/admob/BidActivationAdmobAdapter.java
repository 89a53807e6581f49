/*
 * Builds AdMob banner ad requests from a JSON extras object and picks which banner sizes to offer.
 * createBannerAdRequest checks the required keys, updates the tag collection e on the shared
 * bidCoordinator, and then either creates the request now or hands back one that holds a deferred
 * factory and the wait option. getCandidateSizes returns one of three fixed arrays, depending on
 * which size ids the extras contain.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;

import com.zenrolio.foundation.advertising.admob.mediation.BaseAdmobEventBanner;
import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;

import hc.e;
import hc.g_2;

import oc.a1_2;

import org.json.JSONException;
import org.json.JSONObject;

import r9.f_2;

import v9.c_2;

public class BidActivationAdmobAdapter extends BaseCustomEventBanner {

    public static final String MOPUB_JS_TAG_AD_UNIT_ID_KEY = "mopub_id";

    public static final String TAGS_KEY = "tags";

    public static final String PRICE_KEY = "price";

    public static final String TOP_OF_STACK_KEY = "top";

    private static final e log = g_2.a("BidActivationAdmobAdapter");

    public static final a1_2[] CANDIDATE_SIZES_SMALL = new a1_2[] {BaseAdmobEventBanner.ADSIZE_320x50};

    public static final a1_2[] CANDIDATE_SIZES_LARGE = new a1_2[] {BaseAdmobEventBanner.ADSIZE_728x90};

    public static final a1_2[] CANDIDATE_SIZES_ALL = new a1_2[] {BaseAdmobEventBanner.ADSIZE_728x90, BaseAdmobEventBanner.ADSIZE_320x50};

    public BidActivationAdmobAdapter() {
        super(log);
    }

    @Override
    public Class<? extends AdUnitConfiguration> getAdType() {
        return AdMobBannerAdUnitConfiguration.class;
    }

    @Override
    public r9.e createBannerAdRequest(Context context, a1_2 size, JSONObject extras, a1_2 alternativeSize) throws JSONException {
        String tags = extras.getString(TAGS_KEY);
        // getString and getDouble throw JSONException when tags or price is missing (or price is
        // not a number), so such extras fail before any coordinator state changes.
        extras.getDouble(PRICE_KEY);
        boolean activate = extras.optBoolean(TOP_OF_STACK_KEY);

        c_2 bidCoordinator = getBidCoordinator();

        if (activate) {
            String mopubIdStr = extras.getString(MOPUB_JS_TAG_AD_UNIT_ID_KEY);
            bidCoordinator.a.b("activate mopub ad unit %s", mopubIdStr);
            // With top set, earlier tags are dropped first, so e then holds only this request's
            // tags; without it the new tags are added to what is already there.
            bidCoordinator.e.clear();
        }

        // split drops trailing empty pieces but keeps inner ones: "a, b," adds "a" and "b", "a,,b"
        // adds an empty tag between them, and an empty tags string adds one empty tag.
        for (String tag : tags.split(",")) {
            tag = tag.trim();

            bidCoordinator.e.add(tag);
        }

        String waitOption = extras.optString("wait");
        // The factory waits to call c(context) until create() runs, so the deferred request can
        // build the real one later from the captured context and bidCoordinator.
        f_2 admobAdFactory = new f_2() {
            @Override
            public r9.e create() {
                return (r9.e) bidCoordinator.c(context);
            }
        };

        // Create the request right away once waiting is complete, otherwise hand out a cacheable request
        r9.e admobAdRequest;
        if (bidCoordinator.g(waitOption)) {
            c_2.f.b("Create ad request (wait complete for option %s)", waitOption);
            admobAdRequest = admobAdFactory.create();
        } else {
            c_2.f.b("Create ad request cacheable (wait option %s)", waitOption);
            admobAdRequest = bidCoordinator.new a_2(waitOption, admobAdFactory);
        }

        return admobAdRequest;
    }

    @Override
    public a1_2[] getCandidateSizes(JSONObject extras) {
        a1_2[] candidateSizes;

        // 728x90 is offered only when id728x90 is present. Both keys give {728x90, 320x50}, and
        // id320x50 alone or neither key gives the 320x50-only array.
        if (extras.has("id728x90")) {
            if (extras.has("id320x50")) {
                candidateSizes = CANDIDATE_SIZES_ALL;
            } else {
                candidateSizes = CANDIDATE_SIZES_LARGE;
            }
        } else {
            candidateSizes = CANDIDATE_SIZES_SMALL;
        }

        return candidateSizes;
    }
}
