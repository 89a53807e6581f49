/*
 * Lets the host app recognize Unity ad activities and pass a consent flag to the Unity SDK.
 * configure registers the activity check with ActivityFilterRegistry, records the SDK package
 * prefixes against UnityBannerAdUnitConfiguration, and queues an AdNetworkManager callback that
 * later calls updateConsent. Nothing is registered when AdNetworkManager already reports that
 * class as configured.
 */
package com.zenrolio.foundation.advertising.unity;

import android.content.ComponentName;
import android.content.Intent;

import adnetwork.AdNetworkManager;

import com.zenrolio.foundation.android.ActivityFilterRegistry;
import com.zenrolio.foundation.android.AndroidApplication;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import text.Strings;

public final class UnityAdMobMediation {
    public static final UnityAdMobMediation INSTANCE = new UnityAdMobMediation();

    private UnityAdMobMediation() {
    }

    /**
     * Matches by class-name prefix, so any activity under that Unity package counts; an intent
     * without a component yields false.
     */
    private static final boolean checkUnityAdActivity(Intent intent) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String className = componentName.getClassName();
            return className != null && Strings.startsWith(className, "com.unity3d.services.ads.adunit");
        }
        return false;
    }

    public static boolean isUnityAdActivity(Intent intent) {
        return checkUnityAdActivity(intent);
    }

    public static final void configure(boolean isAdmobInitialized) {
        if (AdNetworkManager.isConfigured(UnityBannerAdUnitConfiguration.class, isAdmobInitialized)) {
            return;
        }
        ActivityFilterRegistry.getInstance().register(UnityAdMobMediation::isUnityAdActivity);
        AdNetworkManager.registerSdkPackages(UnityBannerAdUnitConfiguration.class, new String[]{"com.unity3d.ads", "com.unity3d.services"});
        // The callback passes the same boolean given to configure as the consent value.
        AdNetworkManager.addCallback(() -> updateConsent(isAdmobInitialized));
    }

    private static final void applyConsent(boolean isConsentGiven) {
        // Before the Unity SDK is initialized this call has no effect, and the value is not stored
        // for later.
        if (UnityAds.isInitialized()) {
            MetaData metaData = new MetaData(AndroidApplication.getInstance());
            metaData.set("privacy.consent", Boolean.valueOf(isConsentGiven));
            metaData.commit();
        }
    }

    public static void updateConsent(boolean isConsentGiven) {
        applyConsent(isConsentGiven);
    }
}
