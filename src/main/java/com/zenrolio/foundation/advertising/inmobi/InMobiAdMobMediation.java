/*
 * Connects InMobi to the shared ad setup: configure registers InMobi's package prefix, an
 * ad-activity predicate and updateGdprConsent as an initializer, and updateGdprConsent turns the
 * user's consent status into the JSON object InMobi reads.
 */
package com.zenrolio.foundation.advertising.inmobi;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.MediationRegistry;
import com.zenrolio.foundation.android.userconsent.ConsentManager;
import com.zenrolio.foundation.android.userconsent.ConsentStatus;
import com.inmobi.sdk.InMobiSdk;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import adnetworks.AdNetworkManager;

public final class InMobiAdMobMediation {
    private static final String KEY_PARTNER_GDPR_APPLIES = "partner_gdpr_applies";
    private static final String KEY_PARTNER_GDPR_CONSENT = "partner_gdpr_consent_available";
    public static final InMobiAdMobMediation INSTANCE = new InMobiAdMobMediation();

    private InMobiAdMobMediation() {
    }

    /**
     * An intent with no explicit component yields null, which areEqual treats as unequal, so the
     * result is false; the intent itself must not be null.
     */
    public static boolean isInMobiAdActivity(Intent intent) {
        ComponentName componentName = intent.getComponent();
        return Intrinsics.areEqual("com.inmobi.ads.rendering.InMobiAdActivity", componentName != null ? componentName.getClassName() : null);
    }

    public static void updateGdprConsent() {
        // Before the SDK is initialized the call does nothing, and nothing is kept for a later
        // retry.
        if (InMobiSdk.isSDKInitialized()) {
            ConsentStatus consentStatus = new ConsentManager().getConsentStatus();
            // Ordinal 1 maps to (applies, consent), ordinal 2 to (applies, no consent), and any
            // other ordinal to (does not apply, no consent).
            JSONObject consentObject = consentStatus.ordinal() != 1 ? consentStatus.ordinal() != 2 ? INSTANCE.getConsentJSONObject(false, false) : INSTANCE.getConsentJSONObject(true, false) : INSTANCE.getConsentJSONObject(true, true);
            InMobiSdk.updateGDPRConsent(consentObject);
        }
    }

    public static final void configure(boolean isDebug) {
        // Returns early when InMobi already counts as configured for this debug flag, so nothing
        // is registered twice.
        if (AdNetworkManager.isConfigured(InMobiBannerAdUnitConfiguration.class, isDebug)) {
            return;
        }
        AdNetworkManager.registerPackages(InMobiBannerAdUnitConfiguration.class, "com.inmobi");
        MediationRegistry.getInstance().register(InMobiAdMobMediation::isInMobiAdActivity);
        AdNetworkManager.addInitializer(InMobiAdMobMediation::updateGdprConsent);
    }

    private final JSONObject getConsentJSONObject(boolean isGdprApplicable, boolean isGdprConsentAvailable) {
        try {
            JSONObject consent = new JSONObject();
            consent.put(KEY_PARTNER_GDPR_APPLIES, isGdprApplicable ? 1 : 0);
            // The consent key is written only when GDPR applies: (true, false) gives
            // {"partner_gdpr_applies":1,"partner_gdpr_consent_available":false}, while (false,
            // false) gives just {"partner_gdpr_applies":0}.
            if (isGdprApplicable) {
                consent.put(KEY_PARTNER_GDPR_CONSENT, isGdprConsentAvailable);
            }
            return consent;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception escapes as it is; the
        // RuntimeException return type only lets callers write throw so the compiler treats the
        // branch as ending.
        throw (T) thrown;
    }
}
