/*
 * Cacheable banner request built around one RubiconBannerAdWrapper and its listener adapter.
 * create builds both, records the request's ad size on the view through AdViewHelper, and returns
 * the request object. start loads the ad; when the request is pre-cached, it also posts a
 * received-ad signal on the UI thread and tells the BidCoordinator a cached ad was used.
 * handleReceivedAd hands the wrapper's view to the receiver, and destroy releases it.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.content.Context;

import core.base.common.geometry.Size;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.mediation.cache.IBannerAdReceiver;
import com.zenrolio.foundation.android.advertising.mediation.cache.ICacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.provider.bidding.AdViewHelper;
import com.zenrolio.foundation.android.advertising.provider.bidding.BidCoordinator;
import com.syrodex.sdk.RFMAdRequest;

import action.Action;

public class RubiconCacheableBannerAdRequest implements ICacheableBannerAdRequest {

    /**
     * Parameter value meaning "use the stored Fastlane request", checked by both mediation
     * adapters; ACCOUNT_ID_KEY names the optional account id field.
     */
    public static final String FASTLANE_ID = "fastlane";
    public static final String ACCOUNT_ID_KEY = "account_id";

    public static ICacheableBannerAdRequest create(Context context, IAdExecutionContext adExecutionContext, BidCoordinator bidCoordinator, RFMAdRequest rubiconRequestParams, boolean preCached) {
        RubiconBannerAdWrapper rubiconAdWrapper = RubiconBannerAdWrapper.create(context, rubiconRequestParams);
        RubiconBannerAdListenerAdapter adListenerAdapter = new RubiconBannerAdListenerAdapter(rubiconAdWrapper);
        // The recorded size is the request's own width and height.
        AdViewHelper.setAdSize(rubiconAdWrapper.getView(), new Size(rubiconRequestParams.getRFMAdWidth(), rubiconRequestParams.getRFMAdHeight()));
        return new RubiconCacheableBannerAdRequest(adExecutionContext, bidCoordinator, rubiconAdWrapper, adListenerAdapter, preCached);
    }

    private final RubiconBannerAdWrapper adWrapper;
    private final RubiconBannerAdListenerAdapter adListenerAdapter;
    private final IAdExecutionContext adExecutionContext;
    private final BidCoordinator bidCoordinator;
    /**
     * When true, start reports the ad itself instead of waiting for SDK callbacks.
     */
    private final boolean preCached;

    public RubiconCacheableBannerAdRequest(IAdExecutionContext adExecutionContext, BidCoordinator bidCoordinator,
                                          RubiconBannerAdWrapper adWrapper, RubiconBannerAdListenerAdapter adListenerAdapter, boolean preCached) {
        this.adWrapper = adWrapper;
        this.adListenerAdapter = adListenerAdapter;
        this.adExecutionContext = adExecutionContext;
        this.bidCoordinator = bidCoordinator;
        this.preCached = preCached;
    }

    @Override
    public void destroy() {
        adWrapper.destroyView();
    }

    @Override
    public String getSearchModifier() {
        return adWrapper.getSearchModifier();
    }

    @Override
    public void start() {
        adWrapper.load();
        if (preCached) {
            // Posted through the execution context so the signal is delivered on the UI thread,
            // through the listener adapter's once-per-request gate.
            adExecutionContext.scheduleOnUiThread(new Action() {

                @Override
                public void Invoke() {
                    adWrapper.signalAdReceived();
                }
            });
            // The "rubicon" tag identifies this provider to the bid coordinator.
            bidCoordinator.onCachedAdUsed("rubicon");
        }
    }

    @Override
    public void addListener(IBannerAdUnitListener listener) {
        // Listeners are held by the adapter, which forwards its translated events to them.
        adListenerAdapter.addListener(listener);
    }

    @Override
    public void handleReceivedAd(IBannerAdReceiver receiver) {
        // The receiver gets the same view object that start loaded.
        receiver.onReceivedAd(adWrapper.getView());
    }
}
