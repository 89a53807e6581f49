/*
 * A Facebook banner ad unit built on BannerAdUnitBase. The create method builds a
 * FacebookAdWrapper and a new listener adapter, and registers the adapter on the wrapper. It then
 * hands the wrapper's view and the same adapter to the base class, so SDK events reach the base
 * unit. A request first sizes the view to its parent and then loads.
 */
package com.zenrolio.foundation.advertising.facebook;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.FacebookBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.facebook.ads.AdSize;

import h7.BannerAdUnitBase;

import v9.Logger;
import v9.LoggerFactory;

public class FacebookAdUnit extends BannerAdUnitBase {

    private static final Logger log = LoggerFactory.getLogger("FacebookAdUnit");

    private final FacebookAdWrapper adView;

    /**
     * Private so that every instance comes from create, which registers the listener before any
     * load.
     */
    private FacebookAdUnit(final FacebookAdWrapper adView, FacebookAdListenerAdapter adListenerAdapter) {
        super(adView.getView(), adListenerAdapter, log);
        this.adView = adView;
    }

    public static IAdUnit create(Context context, AdSize adSize, String placementId) {
        FacebookAdWrapper adView = FacebookAdWrapper.create(context, placementId, adSize);
        FacebookAdListenerAdapter adListenerAdapter = new FacebookAdListenerAdapter();

        // This must happen before any loadAd call, because loadAd copies the stored listener into
        // the load config.
        adView.setAdListener(adListenerAdapter);
        return new FacebookAdUnit(adView, adListenerAdapter);
    }

    @Override
    public Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return FacebookBannerAdUnitConfiguration.class;
    }

    @Override
    public void destroyAdView() {
        adView.destroy();
    }

    @Override
    public String getSearchModifier() {
        // The wrapper always returns null here.
        return adView.getSearchModifier();
    }

    @Override
    public void internalRequestAd() {
        // If the view has no parent yet, its size stays unchanged, but the load still runs.
        adView.setAvailableSpaceAuto();
        adView.loadAd();
    }
}
