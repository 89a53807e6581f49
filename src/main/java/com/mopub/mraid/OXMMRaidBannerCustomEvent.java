package com.mopub.mraid;

import android.content.Context;

import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.mopub.mobileads.CustomEventBanner;

import java.util.Map;

/**
 * Passes the OpenX ad HTML from the local extras to the MRAID banner as its response body.
 */
public class OXMMRaidBannerCustomEvent extends MraidBanner {
    @Override
    public void loadBanner(Context context, CustomEventBanner.CustomEventBannerListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras) {

        MoPubBannerBidConfigurationHelper.handleAdLoaded(localExtras);

        // Copies the "OXhtml" local extra into the server extras before they go to the superclass.
        // The value must be a String and the server map must be mutable.
        serverExtras.put("html-response-body", (String) localExtras.get("OXhtml"));
        super.loadBanner(context, listener, localExtras, serverExtras);
    }

    @Override
    public void onInvalidate() {
        super.onInvalidate();
    }
}
