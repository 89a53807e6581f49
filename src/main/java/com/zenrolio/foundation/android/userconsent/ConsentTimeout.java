/*
 * Writes the outcome of a consent check into the host's settings under a two-second limit. The
 * constructor posts a delayed task on the main thread. Whichever callback arrives first cancels
 * that task, and it writes hasGivenConsent only while timedOut is still false. onDismiss writes
 * true, and onStateChanged writes the negation of its argument.
 */
package com.zenrolio.foundation.android.userconsent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.consent.ConsentHostWrapper;

import x.DelegatingRunnable;

import app.listeners.SettingsHolder;

/**
 * Passes the consent update result to the host; a delayed task is posted to run after 2 seconds
 */

public final class ConsentTimeout implements ConsentViewCallbacks {

    @NonNull
    public final ConsentFlowListener host;

    @NonNull
    public final Handler handler;

    public boolean timedOut;

    public ConsentTimeout(@NonNull ConsentHostWrapper consent) {
        host = consent;
        handler = new Handler(Looper.getMainLooper());
        // The delayed task runs 2000 ms after construction unless a callback removes it first.
        handler.postDelayed(new DelegatingRunnable(this, consent, 12), 2000);
    }

    @Override
    public final void onDismiss() {
        handler.removeCallbacksAndMessages(null);
        if (!timedOut) {
            ((SettingsHolder) ((ConsentHostWrapper) host).target).settings.hasGivenConsent = true;
        }
    }

    @Override
    public final void onStateChanged(boolean consented) {
        handler.removeCallbacksAndMessages(null);
        // For example, onStateChanged(true) stores false and onStateChanged(false) stores true.
        if (!timedOut) {
            ((SettingsHolder) ((ConsentHostWrapper) host).target).settings.hasGivenConsent = !consented;
        }
    }
}
