/*
 * Consent states numbered 0 to 3, the same codes that ConsentManager writes and decodes.
 */
package com.zenrolio.foundation.android.userconsent;

public enum UserConsentStatus {
    UNKNOWN(0),
    GRANTED(1),
    DENIED(2),
    IMPLICIT(3);

    public final int code;

    private UserConsentStatus(int code) {
        this.code = code;
    }
}
