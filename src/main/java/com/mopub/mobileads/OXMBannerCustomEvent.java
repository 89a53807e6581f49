/*
 * Loads a banner from bid data in the local extras. When OXismraid is true, loading and
 * invalidation go to an MRAID custom event kept in a field. Otherwise the bid markup is wrapped in
 * a page with a tracking script and passed to the HTML banner superclass through serverExtras. A
 * wrapping listener puts the loaded view into a frame sized to the ad and forwards the other
 * callbacks unchanged.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.zenrolio.foundation.android.platform.display.SizeConverter;
import com.zenrolio.foundation.geometry.SizeF;
import com.mopub.mraid.OXMMRaidBannerCustomEvent;

import java.util.Map;

public class OXMBannerCustomEvent
        extends HtmlBanner {
    /**
     * Set only on the MRAID path; onInvalidate checks it to choose which event to invalidate.
     */
    private OXMMRaidBannerCustomEvent mraidBannerEvent;
    /**
     * Static, so every instance shares it; each loadBanner sets it to true and nothing in this
     * class sets it back to false.
     */
    public static boolean OXWinner = false;

    @Override
    protected void loadBanner(final Context context,
                              final CustomEventBannerListener l,
                              Map<String, Object> localExtras,
                              Map<String, String> serverExtras) {
        OXWinner = true;

        final CustomEventBannerListener listener = l;

        final Map<String, Object> localExtras_ = localExtras;

        // A missing OXismraid value throws NullPointerException on unboxing, before either path
        // starts.
        boolean isMRAID = (Boolean) localExtras.get("OXismraid");

        if (isMRAID) {
            mraidBannerEvent = new OXMMRaidBannerCustomEvent();
            mraidBannerEvent.loadBanner(context, l, localExtras, serverExtras);

            return;
        }

        MoPubBannerBidConfigurationHelper.handleAdLoaded(localExtras);

        String riurl = (String) localExtras.get("OXriurl");

        // Makes a JavaScript string-literal statement: a value abc becomes "abc"; so the formatted
        // script line reads urls[0]= "abc";
        riurl = "\"" + riurl + "\";";

        riurl = buildTrackingScript(riurl);

        String html = (String) localExtras.get("OXhtml");

        // The page holds the tracking script, then a zero margin and padding style unless
        // no_margin_fixup parses as true, then the bid markup. It goes into serverExtras, the same
        // map that super.loadBanner receives below.
        serverExtras.put("html-response-body",
                         "<html><head>" + riurl + ((serverExtras.containsKey("no_margin_fixup") &&
                                 Boolean.parseBoolean(serverExtras.get("no_margin_fixup"))) ?
                                                   "" :
                                                   "<style>body {margin: 0;padding: 0;}</style>") + "</head>" + html + "</html>");

        CustomEventBannerListener listener2 = new CustomEventBannerListener() {
            // After the first load or any failure, later onBannerLoaded calls are ignored.
            boolean handled = false;

            @Override
            public void onBannerLoaded(View bannerView) {
                if (!handled) {
                    handled = true;

                    // The ad size, for example 320 by 50, is parsed from the com_mopub_ad_width
                    // and com_mopub_ad_height extras. It is converted by SizeConverter for the
                    // view's context and turned into ints for the frame's layout params.
                    SizeF bannerSizeP = new SizeF(
                            Float.parseFloat(localExtras_.get("com_mopub_ad_width").toString()),
                            Float.parseFloat(localExtras_.get("com_mopub_ad_height").toString()));

                    SizeConverter cv = new SizeConverter(
                            bannerView.getContext());

                    bannerSizeP = cv.convert(bannerSizeP);

                    FrameLayout myLayout = new FrameLayout(bannerView.getContext());

                    android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                            SizeF.toInt(bannerSizeP.width), SizeF.toInt(bannerSizeP.height));

                    myLayout.addView(bannerView, params);

                    listener.onBannerLoaded(myLayout);
                }
            }

            @Override
            public void onBannerFailed(MoPubErrorCode errorCode) {

                handled = true;
                listener.onBannerFailed(errorCode);
            }

            @Override
            public void onBannerExpanded() {
                listener.onBannerExpanded();
            }


            @Override
            public void onBannerCollapsed() {
                listener.onBannerCollapsed();
            }

            @Override
            public void onBannerClicked() {
                listener.onBannerClicked();
            }

            @Override
            public void onLeaveApplication() {
                listener.onLeaveApplication();
            }

            public void onBannerImpression() {
            }


        };
        super.loadBanner(context, listener2, localExtras, serverExtras);

        // Reports a load right after the superclass starts. The handled flag lets only the first
        // of this call, or any load the superclass reports through listener2, reach the caller.
        listener2.onBannerLoaded(a());
    }

    /**
     * Invalidates the MRAID event if loadBanner created one, otherwise the HTML superclass.
     */
    @Override
    protected void onInvalidate() {
        if (mraidBannerEvent != null) {
            mraidBannerEvent.onInvalidate();
        }
        else {

            super.onInvalidate();
        }
    }

    /**
     * Returns a script that defines riTrackHelper and then calls it. riTrackHelper creates a
     * hidden img for each entry in its URL list so the page requests that URL. The argument is
     * inserted raw at %s.
     */
    private String buildTrackingScript(String myriurl) {
        String script = "<script type=\"text/javascript\"> if (riTrackHelper == null || typeof(riTrackHelper) != \"function\")\n" +
                "      \t{ function riTrackHelper() { var urls = new Array(); var i = 0;\n" +
                " \turls[0]= %s  \t" +
                "var hiddenSpan = document.createElement('span'); hiddenSpan.style.display = 'none';\n      \tvar i = 0;\n      \tfor (var i=0;i<urls.length;i++)\n      \t { var img = document.createElement('img'); img.src = urls[i]; hiddenSpan.appendChild(img); }\n      \t   }" +
                " }\n          if(typeof riTrackHelper == 'function') { riTrackHelper(); }\n      </script>\n";

        script = String.format(script, myriurl);
        return script;
    }

}
