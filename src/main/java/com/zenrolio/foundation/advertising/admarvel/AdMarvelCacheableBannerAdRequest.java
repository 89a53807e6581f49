/*
 * Wraps one AdMarvel banner and its listener adapter as a BannerAdRequest for the mediation
 * adapters. create builds the wrapper, attaches the adapter and applies the size. start asks the
 * wrapper for an ad, and listeners added through addListener receive the adapter's events.
 * handleReceivedAd hands the wrapper itself to the callback, and destroy cleans the wrapper up.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.content.Context;

import shared.foundation.core.geometry.AdSize;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.mediation.request.BannerAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.request.AdRequestCallback;
import com.zenrolio.foundation.android.advertising.units.AdUnitHelper;

public class AdMarvelCacheableBannerAdRequest implements BannerAdRequest {

    /**
     * The server-parameter key holding the AdMarvel site id. The MoPub adapter reads the same
     * literal from its extras.
     */
    public static final String PARTNER_ID_KEY = "partner";
    private final AdMarvelAdWrapper adWrapper;
    private final AdMarvelAdListenerAdapter adListenerAdapter;

    public AdMarvelCacheableBannerAdRequest(AdMarvelAdWrapper adWrapper,
            AdMarvelAdListenerAdapter adListenerAdapter) {
        this.adWrapper = adWrapper;
        this.adListenerAdapter = adListenerAdapter;
    }

    public static BannerAdRequest create(Context context, String siteId, String zoneId,
            AdSize adSize, IUserTargetingInformation userTargetingInformation) {
        AdMarvelAdWrapper adMarvelAdWrapper = AdMarvelAdWrapper.create(context, siteId, zoneId,
                userTargetingInformation);
        AdMarvelAdListenerAdapter adMarvelAdListenerAdapter = new AdMarvelAdListenerAdapter(adMarvelAdWrapper);
        AdUnitHelper.applyAdSize(adMarvelAdWrapper, adSize);
        return new AdMarvelCacheableBannerAdRequest(adMarvelAdWrapper, adMarvelAdListenerAdapter);
    }

    @Override
    public void destroy() {
        adWrapper.cleanup();
    }

    @Override
    public String getSearchModifier() {
        return adWrapper.getSearchModifier();
    }

    @Override
    public void start() {
        adWrapper.requestNewAd();
    }

    @Override
    public void addListener(IBannerAdUnitListener listener) {
        adListenerAdapter.addListener(listener);
    }

    @Override
    public void handleReceivedAd(AdRequestCallback callback) {
        // The wrapper is the ad view itself, so the object that loaded the ad is what the callback
        // receives.
        callback.onReceivedAd(adWrapper);
    }

}
