/*
 * Adapts the Google consent SDK's update listener to ConsentViewCallbacks. A successful update
 * logs the returned status and passes isRequestLocationInEeaOrUnknown to onStateChanged, so the
 * location alone decides whether consent is requested, not the returned status. A failed update
 * logs the error text, or 'unspecified' when the text is null or empty, and calls onDismiss.
 */
package com.zenrolio.foundation.android.userconsent;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import qg.Analytics;

/**
 * Manages consent status updating callback
 */

public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    @Nullable
    public final ConsentViewCallbacks consentCallback;
    @NonNull
    public final ConsentInformation consentInformation;

    public ConsentUpdateListener(@Nullable ConsentViewCallbacks consentCallback,
                                 @NonNull ConsentInformation consentInformation) {
        this.consentCallback = consentCallback;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Consent.LOG.logInfo(consentStatus.toString(), "requestConsentUpdate: consent info status %s");

        Analytics.getInstance().getService().logMessage("Consent update success: " + consentStatus.toString());
        // True for a request located in the EEA or an unknown location, which counts here as
        // needing consent.
        boolean shouldRequestConsent = consentInformation.isRequestLocationInEeaOrUnknown();
        consentCallback.onStateChanged(shouldRequestConsent);
    }

    @Override
    public final void onFailedToUpdateConsentInfo(String error) {
        String errorString = !TextUtils.isEmpty(error) ? error : "unspecified";
        Analytics.getInstance().getService().logMessage("Consent update error: " + errorString);
        consentCallback.onDismiss();
    }
}
