/*
 * Base for AdMob interstitial configurations. createAdUnit returns an AdMobInterstitialAdUnit that
 * is built with this configuration's poststitial flag and reads its ad unit id back from this
 * configuration.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.zenrolio.foundation.android.advertising.integration.interstitial.c_2;

import dk.v_2;

import v9.i_2;

public abstract class AdMobBaseInterstitialAdConfiguration extends c_2 {
    public AdMobBaseInterstitialAdConfiguration(String adUnitId, boolean isPoststitial) {
        super(adUnitId, isPoststitial);
        // The id is checked here, by name; createAdUnit's unit reads it back through getAdUnitId().
        v_2.k(adUnitId, "adUnitId");
    }

    @Override
    public InterstitialAdUnit createAdUnit(Activity activity, IAdExecutionContext adExecutionContext, i_2 bidCoordinator, IUserTargetingInformation userTargetingInformation) {
        // Each argument is passed to v_2.k along with its own name, so a call that trips it can be
        // traced to the parameter.
        v_2.k(activity, "activity");
        v_2.k(adExecutionContext, "adExecutionContext");
        v_2.k(bidCoordinator, "bidCoordinator");
        v_2.k(userTargetingInformation, "userTargetingInformation");

        return new AdMobInterstitialAdUnit(activity, adExecutionContext, isPoststitial()) {
            @Override
            public String getAdUnitId() {
                // The id is read from the configuration on each call, not copied into the unit
                // when it is built.
                return AdMobBaseInterstitialAdConfiguration.this.getAdUnitId();
            }
        };
    }
}
