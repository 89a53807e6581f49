/*
 * Wraps a Facebook AdView together with its AdSize, an AdSizer for pixel conversion and the
 * listener used on load. Sizing has two entry points, setAvailableSpace and setAvailableSpaceAuto.
 * Both end in setAvailableSpacePixels, which computes pixel dimensions and changes the view's
 * layout params only when they differ. loadAd reads the stored listener, so setAdListener must be
 * called before it.
 */
package com.zenrolio.foundation.advertising.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ca.AdDimensions;

import com.zenrolio.foundation.advertising.configuration.FacebookBannerAdUnitConfiguration;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import d9.AdSizer;

public class FacebookAdWrapper {

    /**
     * A static flag shared by the whole process; FacebookInterstitialAdWrapper.create also goes
     * through ensureInitialized.
     */
    private static boolean initialized;

    private final AdSize adSize;
    private final AdView adView;
    private AdListener adListener;
    private final AdSizer sizer;

    private FacebookAdWrapper(Context context, String placementId, AdSize fbAdSize) {
        adView = new AdView(context, placementId, fbAdSize);
        adSize = fbAdSize;
        sizer = new AdSizer(adView.getContext());
    }

    public static FacebookAdWrapper create(Context context, String placementId, AdSize fbAdSize) {
        ensureInitialized();
        return new FacebookAdWrapper(context, placementId, fbAdSize);
    }

    public static void ensureInitialized() {
        if (!initialized) {
            // initTestDevices runs only on the first call while the flag is false; later calls
            // only set the flag again.
            FacebookAdProvider.initTestDevices();
        }
        initialized = true;
    }

    public static String formatFailureMessage(AdError error) {
        // Returns only the SDK message, without the error code.
        return error.getErrorMessage();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void destroy() {
        adView.destroy();
    }

    private void setAvailableSpacePixels(AdDimensions size) {
        // Height comes from the ad size; width falls back to the available width when the ad size has none
        float height = sizer.toPixels((float) adSize.getHeight());
        float width = size.width;
        // A width of -1 means the ad size has no fixed width, so the available width is kept.
        // Example: available width 1080 px with a height-50 size gives width 1080 and height
        // sizer.toPixels(50).
        if (adSize.getWidth() != -1) {
            width = sizer.toPixels((float) adSize.getWidth());
        }

        View view = adView;
        AdDimensions dimensions = new AdDimensions(width, height);
        // The pixel sizes are rounded to whole ints before they are compared with the current
        // layout params.
        int pixelWidth = AdDimensions.round(dimensions.width);
        int pixelHeight = AdDimensions.round(dimensions.height);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With no layout params, new RelativeLayout params are created. Otherwise setLayoutParams
        // runs only when the height or width actually changed.
        if (layoutParams == null) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(pixelWidth, pixelHeight));
        } else if (layoutParams.height != pixelHeight || layoutParams.width != pixelWidth) {
            layoutParams.height = pixelHeight;
            layoutParams.width = pixelWidth;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps the configuration enum to the SDK size; any value without a case throws
     * UnsupportedOperationException.
     */
    public static AdSize toNativeAdSize(FacebookBannerAdUnitConfiguration.AdSize size) {
        switch (size) {
            case Banner320x50:
                return AdSize.BANNER_320_50;
            case BannerHeight50:
                return AdSize.BANNER_HEIGHT_50;
            case BannerHeight90:
                return AdSize.BANNER_HEIGHT_90;
            case BannerInterstitial:
                return AdSize.INTERSTITIAL;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getSearchModifier() {
        // Always null; there is no search modifier for this ad view.
        return null;
    }

    public AdView getView() {
        return adView;
    }

    public void loadAd() {
        // The stored listener is passed as is and stays null if setAdListener was never called.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public void setAvailableSpace(AdDimensions size) {
        // The input is first converted by the sizer; setAvailableSpaceAuto skips that step because
        // measured sizes are already in pixels.
        setAvailableSpacePixels(sizer.toPixels(size));
    }

    public void setAvailableSpaceAuto() {
        View parent = (View) adView.getParent();
        // With no parent, the method returns and leaves the layout params untouched.
        if (null == parent) {
            return;
        }
        setAvailableSpacePixels(new AdDimensions((float) parent.getMeasuredWidth(), (float) parent.getMeasuredHeight()));
    }

}
