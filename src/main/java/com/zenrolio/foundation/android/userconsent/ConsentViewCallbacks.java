/*
 * Callbacks for a consent view being dismissed or its visibility changing.
 */
package com.zenrolio.foundation.android.userconsent;

public interface ConsentViewCallbacks {
    void onDismiss();
    void onStateChanged(boolean visible);
}
