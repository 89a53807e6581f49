/*
 * Callback that receives one flag telling whether consent was given.
 */
package com.zenrolio.foundation.android.userconsent;

public interface ConsentResultListener {
    void onResult(boolean consentGiven);
}
