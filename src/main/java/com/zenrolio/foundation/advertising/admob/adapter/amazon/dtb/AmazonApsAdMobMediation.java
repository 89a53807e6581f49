/*
 * Hooks the Amazon APS ad SDK into the shared ad-network setup. configure registers an activity
 * filter and the SDK's package prefixes, unless AdNetworkManager reports this configuration class
 * as already configured. isDtbInterstitialActivity recognizes intents that target the SDK's
 * interstitial activity by its exact class name. enableTesting turns on SDK test mode and logging
 * only when debug settings allow it.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import android.content.ComponentName;
import android.content.Intent;

import com.amazon.device.ads.AdRegistration;
import com.zenrolio.foundation.advertising.admob.AdMobNetwork;
import com.zenrolio.foundation.android.ActivityRegistry;

import settings.DebugSettings;

import kotlin.jvm.internal.Intrinsics;

import adnetworks.AdNetworkManager;

import locator.ServiceLocator;

public final class AmazonApsAdMobMediation {
    public static final AmazonApsAdMobMediation INSTANCE = new AmazonApsAdMobMediation();

    private AmazonApsAdMobMediation() {
    }

    /**
     * An intent with no component yields a null class name, which never equals the constant, so
     * the result is false.
     */
    public static final boolean isDtbInterstitialActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        return Intrinsics.areEqual("com.amazon.device.ads.DTBInterstitialActivity", component != null ? component.getClassName() : null);
    }

    /**
     * Returns early when AdNetworkManager.isConfigured answers true for this configuration class
     * and flag z, so the filter and packages are not registered again.
     */
    public static final void configure(boolean z) {
        if (AdNetworkManager.isConfigured(AmazonApsBannerAdUnitConfiguration.class, z)) {
            return;
        }
        ActivityRegistry.getInstance().register(AdMobNetwork.AMAZON);
        AdNetworkManager.registerPackages(AmazonApsBannerAdUnitConfiguration.class, new String[]{"com.amazon.device.ads", "com.amazon.aps.shared"});
    }

    public static final void enableTesting() {
        // The same flag feeds both SDK calls; inside the branch it is always true, and with debug
        // off neither call is made.
        boolean isDebugEnabled = ((DebugSettings) ServiceLocator.get()).isDebugEnabled();
        if (isDebugEnabled) {
            AdRegistration.enableTesting(isDebugEnabled);
            AdRegistration.enableLogging(isDebugEnabled);
        }
    }
}
