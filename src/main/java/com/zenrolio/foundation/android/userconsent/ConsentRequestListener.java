/*
 * Reacts to the outcome of a consent info request for one activity. When consent must be asked, it
 * logs an EEA-user event and opens the consent screen with the stored settings, leaving the result
 * to that screen. Otherwise, and also when the request fails, it sets the status to IMPLICIT and
 * reports true to the callback at once. A failed request also logs an error event.
 */
package com.zenrolio.foundation.android.userconsent;

import android.app.Activity;

import unnamed.AnalyticsEvent;
import unnamed.LogParam;
import unnamed.Logger;

/**
 * On consent update callback (consent screen display, otherwise implicit status)
 */

public final class ConsentRequestListener implements ConsentViewCallbacks {
    public final Consent consent;
    public final Activity activity;
    public final ConsentAppInfo appInfo;
    public final boolean closeable;
    public final int theme;
    public final int kind;
    public final ConsentResultListener callback;

    public ConsentRequestListener(Consent consent, Activity activity, ConsentAppInfo appInfo, boolean closeable, int theme, ConsentResultListener callback) {
        this.consent = consent;
        this.activity = activity;
        this.appInfo = appInfo;
        this.closeable = closeable;
        this.theme = theme;
        // kind is fixed at -1 for every listener built here and is passed unchanged to
        // showConsentActivity.
        this.kind = -1;
        this.callback = callback;
    }

    @Override
    public final void onDismiss() {
        Consent.LOG.info("request: UNKNOWN status update to IMPLICIT due to network error");
        // The status is stored before the callback runs, so the callback already sees IMPLICIT.
        consent.consentStatusProvider.setConsentStatus(UserConsentStatus.IMPLICIT);
        callback.onResult(true);
        Logger.INSTANCE.logEvent(new AnalyticsEvent("ConsentStatusError"));
    }

    @Override
    public final void onStateChanged(boolean shouldRequestConsent) {
        if (shouldRequestConsent) {
            Logger.INSTANCE.logEvent(new AnalyticsEvent("ConsentStatusUpdate", new LogParam("isEEAUser", Boolean.TRUE)));
            // The screen binds callback to the activity's lifecycle, so the result arrives later
            // through flushPending.
            consent.showConsentActivity(activity, appInfo, closeable, false, theme, kind, callback);
            // Returning here keeps the callback from being answered now; the screen supplies the
            // result instead.
            return;
        }

        Logger.INSTANCE.logEvent(
                new AnalyticsEvent("ConsentStatusUpdate",
                        new LogParam("isEEAUser", Boolean.FALSE)
                ));
        Consent.LOG.info("request: UNKNOWN status update to IMPLICIT");
        consent.consentStatusProvider.setConsentStatus(UserConsentStatus.IMPLICIT);
        callback.onResult(true);
    }
}
