/*
 * Handles the outcome of a consent info refresh. If consent now has to be asked, the stored status
 * goes back to UNKNOWN; otherwise it is left as it is. A failed refresh only logs an error event
 * and changes nothing.
 */
package com.zenrolio.foundation.android.userconsent;

import jd.NamedEvent;

import qg.Analytics;

/**
 * On consent status update callback (resets the status to unknown when consent has to be requested)
 */

public final class ConsentStatusListener implements ConsentViewCallbacks {

    public final Consent consent;

    public ConsentStatusListener(Consent consent) {
        this.consent = consent;
    }

    @Override
    public final void onDismiss() {
        Analytics.getInstance().getService().logEvent(new NamedEvent("ConsentStatusError"));
    }

    @Override
    public final void onStateChanged(boolean shouldRequestConsent) {
        String value = shouldRequestConsent ? "UNKNOWN" : "same";
        // Logs UNKNOWN when the status is reset and 'same' when it is kept.
        Consent.LOG.logInfo(value, "request: IMPLICIT status update to %s");
        if (shouldRequestConsent) {
            consent.statusStore.setConsentStatus(ConsentStatus2.UNKNOWN);
        }
    }
}
