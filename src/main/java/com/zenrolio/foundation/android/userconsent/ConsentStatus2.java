package com.zenrolio.foundation.android.userconsent;

/**
 * The codes are persisted by ConsentManager. Renumbering them changes what previously stored
 * values decode to.
 */
public enum ConsentStatus2 {
    UNKNOWN(0),
    GRANTED(1),
    DENIED(2),
    IMPLICIT(3);

    public final int code;

    private ConsentStatus2(int code) {
        this.code = code;
    }
}
