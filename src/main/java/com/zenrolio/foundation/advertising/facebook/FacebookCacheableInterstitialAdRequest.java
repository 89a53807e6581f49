/*
 * A cacheable interstitial request backed by a FacebookInterstitialAdWrapper and a listener
 * adapter, which create builds together. start begins the load, handleReceivedAd reports receipt
 * at once, handleShowAd shows the ad and destroy releases the wrapper. Listeners added here are
 * held by the adapter, not by the wrapper.
 */
package com.zenrolio.foundation.advertising.facebook;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.content.IInterstitialAdUnitListener;

import f7.AdRequestCallback;
import f7.CacheableAdRequest;

public class FacebookCacheableInterstitialAdRequest implements CacheableAdRequest {

    /**
     * The JSON key under which the mediation configuration stores the placement id.
     */
    public static final String PLACEMENT_ID_KEY = "placement_id";

    private final FacebookInterstitialAdWrapper adWrapper;
    private final FacebookInterstitialAdListenerAdapter adListenerAdapter;

    public FacebookCacheableInterstitialAdRequest(FacebookInterstitialAdWrapper adWrapper, FacebookInterstitialAdListenerAdapter adListenerAdapter) {
        this.adWrapper = adWrapper;
        this.adListenerAdapter = adListenerAdapter;
    }

    public static CacheableAdRequest create(Context context, String placementId) {
        FacebookInterstitialAdWrapper adWrapper = FacebookInterstitialAdWrapper.create(context, placementId);
        // The adapter is built with the same wrapper instance this request controls.
        FacebookInterstitialAdListenerAdapter adListener = new FacebookInterstitialAdListenerAdapter(adWrapper);
        return new FacebookCacheableInterstitialAdRequest(adWrapper, adListener);
    }

    @Override
    public void addListener(IInterstitialAdUnitListener listener) {
        // Listeners are added to the adapter rather than to the wrapper.
        adListenerAdapter.addListener(listener);
    }

    @Override
    public void destroy() {
        adWrapper.destroy();
    }

    @Override
    public String getSearchModifier() {
        return adWrapper.getSearchModifier();
    }

    @Override
    public void handleReceivedAd(AdRequestCallback adRequestCallback) {
        // There is no extra work on receipt; the callback is invoked directly.
        adRequestCallback.onReceivedAd();
    }

    @Override
    public void handleShowAd() {
        adWrapper.show();
    }

    @Override
    public void start() {
        // Loads with whatever listener the wrapper holds at this moment.
        adWrapper.requestNewAd();
    }
}
