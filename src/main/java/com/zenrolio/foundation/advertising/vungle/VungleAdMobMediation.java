/*
 * Lets the host app recognize the Vungle ad activity and pass a consent flag to the Vungle SDK.
 * configure registers the activity check, records the Vungle and OMID package prefixes against
 * VungleBannerAdUnitConfiguration, and queues an AdNetworkManager callback that later calls
 * updateConsent. It skips all of this when that class is already reported as configured.
 */
package com.zenrolio.foundation.advertising.vungle;

import android.content.ComponentName;
import android.content.Intent;

import adnetwork.AdNetworkManager;

import com.zenrolio.foundation.android.ActivityFilterRegistry;
import com.vungle.warren.Vungle;

public final class VungleAdMobMediation {
    public static final VungleAdMobMediation INSTANCE = new VungleAdMobMediation();

    private VungleAdMobMediation() {
    }

    private static final boolean checkVungleActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        // This is an exact class-name match, unlike a prefix test. Calling equals on the literal
        // makes a missing component give false instead of throwing.
        return "com.vungle.warren.ui.VungleActivity".equals(component != null ? component.getClassName() : null);
    }

    public static boolean isVungleActivity(Intent intent) {
        return checkVungleActivity(intent);
    }

    public static final void configure(boolean isAdmobInitialized) {
        if (AdNetworkManager.isConfigured(VungleBannerAdUnitConfiguration.class, isAdmobInitialized)) {
            return;
        }
        ActivityFilterRegistry.getInstance().register(VungleAdMobMediation::isVungleActivity);
        AdNetworkManager.registerSdkPackages(VungleBannerAdUnitConfiguration.class, new String[]{"com.vungle.warren", "com.iab.omid.library.vungle"});
        // The callback reuses the boolean given to configure as the consent value.
        AdNetworkManager.addCallback(() -> updateConsent(isAdmobInitialized));
    }

    private static final void applyConsent(boolean isConsentGiven) {
        // When Vungle is not initialized, the consent is dropped rather than queued. Otherwise
        // true maps to OPTED_IN and false to OPTED_OUT, sent with a fixed version string.
        if (Vungle.isInitialized()) {
            Vungle.Consent consent = isConsentGiven ? Vungle.Consent.OPTED_IN : Vungle.Consent.OPTED_OUT;
            Vungle.updateConsentStatus(consent, "1.0.0");
        }
    }

    public static void updateConsent(boolean isConsentGiven) {
        applyConsent(isConsentGiven);
    }
}
