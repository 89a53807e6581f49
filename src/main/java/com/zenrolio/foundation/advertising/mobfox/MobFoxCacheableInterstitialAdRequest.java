/*
 * Holds a prepared MobFox interstitial and its listener adapter, so a cache can load it ahead of
 * time and show it on demand. Callers start the load, register listeners on the adapter, are told
 * of a ready ad through handleReceivedAd, and then call handleShowAd, which shows the same wrapper
 * that was loaded.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.content.IInterstitialAdUnitListener;
import com.zenrolio.foundation.android.advertising.a.a.g;
import com.zenrolio.foundation.android.advertising.a.a.n;

public class MobFoxCacheableInterstitialAdRequest implements g {

    private final MobFoxInterstitialAdWrapper adWrapper;
    private final MobFoxInterstitialAdListenerAdapter adListenerAdapter;

    public MobFoxCacheableInterstitialAdRequest(MobFoxInterstitialAdWrapper adWrapper, MobFoxInterstitialAdListenerAdapter adListenerAdapter) {
        this.adWrapper = adWrapper;
        this.adListenerAdapter = adListenerAdapter;
    }

    @Override
    public void destroy() {
        adWrapper.destroy();
    }

    @Override
    public void handleReceivedAd(n adListener) {
        // Unlike the banner request, no view is handed over; the ad stays inside the wrapper until
        // handleShowAd.
        adListener.onReceivedAd();
    }

    @Override
    public void handleShowAd() {
        adWrapper.show();
    }

    @Override
    public void start() {
        adWrapper.load();
    }

    @Override
    public void addListener(IInterstitialAdUnitListener listener) {
        adListenerAdapter.addListener(listener);
    }

    @Override
    public String getSearchModifier() {
        return adWrapper.getSearchModifier();
    }

    public static g create(Activity activity, String inventoryHash, IUserTargetingInformation userTargetingInformation) {
        MobFoxInterstitialAdWrapper adWrapper = new MobFoxInterstitialAdWrapper(activity, inventoryHash, userTargetingInformation);
        MobFoxInterstitialAdListenerAdapter mobAdapter = new MobFoxInterstitialAdListenerAdapter();
        // Attaching the adapter before the request exists lets load, show and close callbacks
        // reach listeners added later through addListener.
        adWrapper.setListener(mobAdapter);
        return new MobFoxCacheableInterstitialAdRequest(adWrapper, mobAdapter);
    }
}
