package com.zenrolio.foundation.android.userconsent;

import android.app.Activity;

import app.callbacks2.ConsentResultHandler;

import com.zenrolio.foundation.android.HostActivity;

import gg.LogOutput;

import jd.EventParameter;
import jd.NamedEvent;

import qg.Analytics;

import re.ConsentEvents;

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

    public ConsentRequestListener(Consent consent, HostActivity activity, ConsentAppInfo appInfo, boolean closeable, int theme, ConsentResultHandler callback) {
        this.consent = consent;
        this.activity = activity;
        this.appInfo = appInfo;
        this.closeable = closeable;
        this.theme = theme;
        // -1 matches no orientation case, so the base ConsentActivity is opened.
        this.kind = -1;
        this.callback = callback;
    }

    /**
     * A network failure stores IMPLICIT and reports consent as true to the callback.
     */
    @Override
    public final void onDismiss() {
        final LogOutput output = Consent.LOG.output;
        if (output.enabled) {
            output.log("INFO", "request: UNKNOWN status update to IMPLICIT due to network error", new Object[0]);
        }
        consent.statusStore.setConsentStatus(ConsentStatus2.IMPLICIT);
        callback.onResult(true);
        Analytics.getInstance().getService().logEvent(new NamedEvent("ConsentStatusError"));
    }

    @Override
    public final void onStateChanged(boolean shouldRequestConsent) {
        if (shouldRequestConsent) {
            Analytics.getInstance().getService().logEvent(ConsentEvents.statusEvent(false));
            // The screen binds callback to the activity's lifecycle, so the result arrives later
            // through dispatchPendingCallbacks.
            consent.openConsentScreen(activity, appInfo, false, closeable, theme, kind, callback);
            return;
        }

        // Outside the EEA, no screen is shown. IMPLICIT is stored and the callback gets true at
        // once.
        Analytics.getInstance().getService().logEvent(
                new NamedEvent("ConsentStatusUpdate",
                        new EventParameter<>("isEEAUser", Boolean.FALSE)
                ));
        final LogOutput output = Consent.LOG.output;
        if (output.enabled) {
            output.log("INFO", "request: UNKNOWN status update to IMPLICIT", new Object[0]);
        }
        consent.statusStore.setConsentStatus(ConsentStatus2.IMPLICIT);
        callback.onResult(true);
    }
}
