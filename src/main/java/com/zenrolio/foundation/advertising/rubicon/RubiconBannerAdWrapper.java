/*
 * Banner wrapper that owns one RFMAdView, sized from its request, and relays loading, destruction
 * and a synthetic received-ad signal. Static members build banner requests with dimensions and
 * hold the current Fastlane request in one process-wide slot, which is read through
 * updateWinningFastlaneAdRequest. signalAdReceived has no effect until setViewListener has
 * supplied the adapter.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import core.base.common.geometry.Size;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMAdView;

/**
 * Rubicon banner ad.
 */
public class RubiconBannerAdWrapper extends RubiconAdWrapperBase {

    /**
     * A single static slot that the last setCurrentFastlaneAdRequest call overwrites.
     */
    private static RFMAdRequest currentFastlaneAdRequest;

    public static RubiconBannerAdWrapper create(Context context, RFMAdRequest rubiconRequestParams) {
        // The SDK's one-time setup runs before the first view is constructed.
        RubiconAdWrapperBase.ensureInitialized();
        return new RubiconBannerAdWrapper(context, rubiconRequestParams);
    }

    public static RFMAdRequest createRequest(String accountId, String appId, Size adSize, IUserTargetingInformation userTargetingInformation) {
        RFMAdRequest rubiconRequestParams = RubiconAdWrapperBase.createRequest(accountId, appId, userTargetingInformation);
        // The size is stored in dp units; the constructor later converts it to pixels.
        rubiconRequestParams.setAdDimensionParams(adSize.width, adSize.height);
        return rubiconRequestParams;
    }

    public static RFMAdRequest getCurrentFastlaneAdRequest() {
        return RubiconAdWrapperBase.updateWinningFastlaneAdRequest(currentFastlaneAdRequest);
    }

    public static void setCurrentFastlaneAdRequest(RFMAdRequest rubiconRequestParams) {
        currentFastlaneAdRequest = rubiconRequestParams;
    }

    private final RFMAdView rubiconView;
    private RubiconBannerAdListenerAdapter adListenerAdapter;

    private RubiconBannerAdWrapper(Context context, RFMAdRequest rubiconRequestParams) {
        super(rubiconRequestParams);
        rubiconView = new RFMAdView(context);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts the request's dp size to pixels; for example, 320 by 50 at density 2.0 gives
        // 640 by 100, with the int cast truncating fractions.
        getView().setLayoutParams(new RelativeLayout.LayoutParams(
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rubiconRequestParams.getRFMAdWidth(), displayMetrics),
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rubiconRequestParams.getRFMAdHeight(), displayMetrics)));
    }

    public void destroyView() {
        rubiconView.rfmAdViewDestroy();
    }

    public RFMAdView getView() {
        return rubiconView;
    }

    public void load() {
        rubiconView.requestRFMAd(getRubiconRequestParams());
    }

    public void setViewListener(RubiconBannerAdListenerAdapter adListenerAdapter) {
        // Kept so signalAdReceived calls the same adapter the view reports to.
        this.adListenerAdapter = adListenerAdapter;
        rubiconView.setRFMAdViewListener(adListenerAdapter);
    }

    @Override
    public void signalAdReceived() {
        // Before setViewListener runs, the signal is silently dropped.
        if (adListenerAdapter != null) {
            adListenerAdapter.onAdReceived(rubiconView);
        }
    }
}
