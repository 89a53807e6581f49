/*
 * Dispatches native ads and keeps a show request made while no ad is ready. showAd stores the
 * listener before handing it to the base dispatcher. A later onLoad that finds a stored listener
 * shows the ad then. onDisplay and resetAdShowListener clear the listener, so a pending request
 * fires once.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.IExecutionContext;

import unnamed.LogFactory;
import unnamed.LogWrapper;

public class NativeAdsDispatcher extends AdsDispatcher<NativeAdUnit, ContentAdUnitFactory<NativeAdUnit>> {
    private OnAdShowListener adShowListener;

    public NativeAdsDispatcher(ContentAdUnitFactory<NativeAdUnit> adUnitFactory, IExecutionContext executionContext) {
        this(adUnitFactory, executionContext, false, LogFactory.getLogger("NativeAdsDispatcher"));
    }

    public NativeAdsDispatcher(ContentAdUnitFactory<NativeAdUnit> adUnitFactory, IExecutionContext executionContext, boolean flag, LogWrapper logWrapper) {
        super(adUnitFactory, executionContext, flag, logWrapper);
    }

    @Override
    public AdInfo createAdInfoFromAdUnit(NativeAdUnit nativeAdUnit) {
        return new NativeAdInfo(nativeAdUnit);
    }

    @Override
    public void onDisplay(NativeAdUnit nativeAdUnit) {
        super.onDisplay(nativeAdUnit);
        this.adShowListener = null;
    }

    @Override
    public void onLoad(NativeAdUnit nativeAdUnit) {
        super.onLoad(nativeAdUnit);
        if (this.adShowListener != null) {
            // showAd stores the listener again, so it is cleared after the call to end the pending
            // request.
            showAd(this.adShowListener);
            this.adShowListener = null;
        }
    }

    public void resetAdShowListener() {
        this.adShowListener = null;
    }

    @Override
    public void showAd(OnAdShowListener onAdShowListener) {
        // The listener is stored before the base call, so if that call displays the ad at once,
        // onDisplay's clearing is the final state.
        this.adShowListener = onAdShowListener;
        super.showAd(onAdShowListener);
    }
}
