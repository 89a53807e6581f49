/*
 * Adapts a MobFox banner to the framework's ad unit base class. create builds a MobFoxAdWrapper,
 * attaches a new listener adapter to it and hands both to the private constructor. After that the
 * base class drives loading and teardown through internalRequestAd and destroyAdView, while pause
 * and resume run the base behaviour first and then forward to the wrapper.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MobFoxBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.b.c_2;
import com.zenrolio.foundation.g.b.f;
import com.zenrolio.foundation.g.b.h;
import com.zenrolio.foundation.j.bb;

public class MobFoxAdUnit extends c_2 {

    private final static f log = h.a("MobFoxAdUnit");
    /**
     * A typed reference to the same wrapper passed to super, needed for the MobFox-specific calls
     * below.
     */
    private final MobFoxAdWrapper mobFoxAdWrapper;


    private MobFoxAdUnit(MobFoxAdWrapper mobFoxAdWrapper, MobFoxAdListenerAdapter listenerAdapter) {
        super(mobFoxAdWrapper, listenerAdapter, log);
        this.mobFoxAdWrapper = mobFoxAdWrapper;
    }

    @Override
    protected void internalRequestAd() {
        mobFoxAdWrapper.load();
    }

    @Override
    protected void destroyAdView() {
        // Delegates to the wrapper, whose destroy pauses the banner view.
        mobFoxAdWrapper.destroy();
    }

    public static MobFoxAdUnit create(Context context, String tunitId, bb adSize, IUserTargetingInformation userTargetingInformation) {

        MobFoxAdWrapper mobfoxAdWrapper = new MobFoxAdWrapper(context, tunitId, adSize, userTargetingInformation);
        MobFoxAdListenerAdapter adapter = new MobFoxAdListenerAdapter();
        // Attached before the unit is built, so callbacks from the first load reach the adapter
        // passed to super.
        mobfoxAdWrapper.setListener(adapter);
        return new MobFoxAdUnit(mobfoxAdWrapper, adapter);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return MobFoxBannerAdUnitConfiguration.class;
    }

    @Override
    public boolean shouldFailNonPersonalizedAds() {
        return false;
    }

    @Override
    public void resume() {
        super.resume();
        mobFoxAdWrapper.onResume();
    }

    @Override
    public void pause() {
        super.pause();
        mobFoxAdWrapper.onPause();
    }
}
