/*
 * A banner ad unit backed by an AdMarvel wrapper. The static create method builds the wrapper,
 * sizes it, attaches a listener adapter and hands both to BannerAdUnit, and the private
 * constructor makes create the only entry point. Lifecycle calls forward to the wrapper: ad
 * requests go to requestNewAd and destroy goes to cleanup. pause and resume run the base behavior
 * before the wrapper's own.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import shared.foundation.core.common.logging.ILog;
import shared.foundation.core.common.logging.LogFactory;
import shared.foundation.core.geometry.AdSize;

import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.units.AdUnitHelper;
import com.zenrolio.foundation.android.advertising.units.BannerAdUnit;

public class AdMarvelAdUnit extends BannerAdUnit {

    private static final ILog log = LogFactory.getLogger("AdMarvelAdUnit");
    /**
     * A typed reference used by the overrides for AdMarvel-specific calls.
     */
    private final AdMarvelAdWrapper adMarvelAdWrapper;

    private AdMarvelAdUnit(AdMarvelAdWrapper adMarvelAdWrapper, AdMarvelAdListenerAdapter adapter) {
        super(adMarvelAdWrapper, adapter, log);
        this.adMarvelAdWrapper = adMarvelAdWrapper;
    }

    public static AdMarvelAdUnit create(Activity activity, String siteId, String zoneId,
            AdSize adSize, IUserTargetingInformation userTargetingInformation) {
        AdMarvelAdWrapper adMarvelAdWrapper = AdMarvelAdWrapper.create(activity, siteId, zoneId,
                userTargetingInformation);
        // The size is applied before the adapter and unit are built, so the unit only receives an
        // already sized wrapper.
        AdUnitHelper.applyAdSize(adMarvelAdWrapper, adSize);
        AdMarvelAdListenerAdapter adMarvelAdListenerAdapter = new AdMarvelAdListenerAdapter(adMarvelAdWrapper);
        return new AdMarvelAdUnit(adMarvelAdWrapper, adMarvelAdListenerAdapter);
    }

    @Override
    protected void destroyAdView() {
        adMarvelAdWrapper.cleanup();
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return AdMarvelBannerAdUnitConfiguration.class;
    }

    @Override
    public String getSearchModifier() {
        return adMarvelAdWrapper.getSearchModifier();
    }

    @Override
    protected void internalRequestAd() {
        adMarvelAdWrapper.requestNewAd();
    }

    @Override
    public void pause() {
        super.pause();
        // The cast relies on the wrapper's context being an Activity, and create passes one to
        // AdMarvelAdWrapper.create.
        adMarvelAdWrapper.pause((Activity)adMarvelAdWrapper.getContext());
    }

    @Override
    public void resume() {
        super.resume();
        adMarvelAdWrapper.resume((Activity)adMarvelAdWrapper.getContext());
    }
}
