/*
 * Holds one prepared MobFox banner and its listener adapter, so a cache can start the load early
 * and hand the view over later. create links the wrapper to a new adapter and passes the wrapper
 * and size to a framework helper. start then triggers the load, listeners are collected on the
 * adapter, and handleReceivedAd gives the wrapper view itself to the caller's listener.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.a.a.e;
import com.zenrolio.foundation.android.advertising.a.a.k;
import com.zenrolio.foundation.android.advertising.b.b_2;
import com.zenrolio.foundation.j.bb;

public class MobFoxCacheableBannerAdRequest implements e {
    /**
     * The JSON key for the inventory hash in mediation parameters, also read by the interstitial
     * adapter.
     */
    public static final String INVENTORY_HASH_KEY = "hash";

    private final MobFoxAdWrapper adWrapper;
    private final MobFoxAdListenerAdapter adListenerAdapter;

    public MobFoxCacheableBannerAdRequest(MobFoxAdWrapper adWrapper, MobFoxAdListenerAdapter adListenerAdapter) {
        this.adWrapper = adWrapper;
        this.adListenerAdapter = adListenerAdapter;
    }

    @Override
    public void destroy() {
        adWrapper.destroy();
    }

    @Override
    public void handleReceivedAd(k adListener) {
        // Passes the view itself, so the listener takes over the same wrapper that start loaded.
        adListener.onReceivedAd(adWrapper);
    }

    @Override
    public void start() {
        adWrapper.load();
    }

    @Override
    public void addListener(IBannerAdUnitListener iBannerAdUnitListener) {
        adListenerAdapter.addListener(iBannerAdUnitListener);
    }

    @Override
    public String getSearchModifier() {
        return adWrapper.getSearchModifier();
    }

    public static e create(Context context, String inventoryHash, bb adSize,
                                             IUserTargetingInformation userTargetingInformation) {
        MobFoxAdWrapper adWrapper = new MobFoxAdWrapper(context, inventoryHash, adSize, userTargetingInformation);
        MobFoxAdListenerAdapter adListenerAdapter = new MobFoxAdListenerAdapter();
        // Set before the request is returned, so no callback from a later start can bypass the
        // adapter.
        adWrapper.setListener(adListenerAdapter);
        b_2.a(adWrapper, adSize);
        return new MobFoxCacheableBannerAdRequest(adWrapper, adListenerAdapter);
    }
}
