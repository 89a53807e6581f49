/*
 * Loads an interstitial from bid data in the local extras, choosing an MRAID event or the HTML
 * interstitial superclass by the OXismraid flag. The choice is remembered in
 * mraidInterstitialEvent, which showInterstitial and onInvalidate check to route their calls to
 * the same path.
 */
package com.mopub.mobileads;

import android.content.Context;

import com.zenrolio.foundation.advertising.mopub.MoPubInterstitialBidConfigurationHelper;
import com.mopub.mraid.OXMMRaidInterstitialCustomEvent;

import java.util.Map;

public class OXMInterstitialCustomEvent
        extends HtmlInterstitialHelper {
    private OXMMRaidInterstitialCustomEvent mraidInterstitialEvent;
    /**
     * Static and shared by all instances; loadInterstitial sets it to true and nothing in this
     * class resets it.
     */
    public static boolean OXWinner = false;

    @Override
    public void showInterstitial() {
        if (mraidInterstitialEvent != null) {
            mraidInterstitialEvent.showInterstitial();
        }
        else {
            super.showInterstitial();
        }
    }

    @Override
    public void loadInterstitial(final Context context,
                              final CustomEventInterstitialListener l,
                              Map<String, Object> localExtras,
                              Map<String, String> serverExtras) {
        OXWinner = true;

        String riurl = (String)localExtras.get("OXriurl");

        String html = (String)localExtras.get("OXhtml");

        // The markup and OXriurl are copied into serverExtras before the MRAID check, so both
        // paths receive them. Unlike the banner, the page gets no head, style or tracking script
        // here.
        serverExtras.put("html-response-body", "<html> " + html + "</html>");
        serverExtras.put("OXriurl", riurl);

        // A missing OXismraid value throws NullPointerException on unboxing.
        boolean isMRAID = (Boolean) localExtras.get("OXismraid");

        if(isMRAID){
            mraidInterstitialEvent = new OXMMRaidInterstitialCustomEvent();
            mraidInterstitialEvent.loadInterstitial(context, l, localExtras, serverExtras);

            return;
        }

        MoPubInterstitialBidConfigurationHelper.handleAdLoaded(localExtras);

        super.loadInterstitial(context,
                          l,
                          localExtras,
                          serverExtras
                          );

    }

    @Override
    public void onInvalidate() {
        if(mraidInterstitialEvent != null){
            mraidInterstitialEvent.onInvalidate();
        }else {
            super.onInvalidate();
        }
    }
}
