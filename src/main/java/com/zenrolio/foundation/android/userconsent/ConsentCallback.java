package com.zenrolio.foundation.android.userconsent;

/**
 * Implementers must supply both callbacks; neither has a default body.
 */
public interface ConsentCallback {

    void onShown();

    void onDismissed(boolean result);
}
