/*
 * Connects Pangle to the shared ad setup: configure registers an ad-activity predicate, Pangle's
 * package prefixes and an initializer that passes isDebug to setGdprConsent.
 */
package com.zenrolio.foundation.advertising.pangle;

import android.content.ComponentName;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.zenrolio.foundation.android.MediationRegistry;

import sm.n_2;

import adnetworks.AdNetworkManager;

public final class PangleAdMobMediation {
    public static final PangleAdMobMediation INSTANCE = new PangleAdMobMediation();

    private PangleAdMobMediation() {
    }

    /**
     * Returns false for an intent with no explicit component or a null class name; otherwise n_2.d
     * decides on the class name and the Pangle activity package.
     */
    public static boolean isPangleAdActivity(Intent intent) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String className = componentName.getClassName();
            return className != null && n_2.d(className, "com.bytedance.sdk.openadsdk.activity");
        }
        return false;
    }

    public static void setGdprConsent(boolean isConsentGranted) {
        // Applied only after a successful SDK init, so earlier calls are dropped; the boolean
        // becomes 1 for true and 0 for false.
        if (PAGSdk.isInitSuccess()) {
            PAGConfig.setGDPRConsent(isConsentGranted ? 1 : 0);
        }
    }

    public static final void configure(boolean isDebug) {
        // Returns early when Pangle already counts as configured for this debug flag, so nothing
        // is registered twice.
        if (AdNetworkManager.isConfigured(PangleBannerAdUnitConfiguration.class, isDebug)) {
            return;
        }
        MediationRegistry.getInstance().register(PangleAdMobMediation::isPangleAdActivity);
        AdNetworkManager.registerPackages(PangleBannerAdUnitConfiguration.class, "com.bytedance", "com.bykv.vk.openvk.component.video");
        AdNetworkManager.addInitializer(() -> setGdprConsent(isDebug));
    }
}
