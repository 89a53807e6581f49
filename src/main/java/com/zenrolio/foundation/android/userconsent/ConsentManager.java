/*
 * Stores and reads a consent status in a preference store under keys built from the "consent"
 * prefix. setStatus writes three keys: the policy version, the status code and a timestamp.
 * getStatus turns the stored code back into a ConsentStatus2 value. A stored status only counts
 * while its saved policy matches policyVersion, so changing that field makes every earlier answer
 * read as UNKNOWN until setStatus runs again.
 */
package com.zenrolio.foundation.android.userconsent;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import android.support.v4.media.h_2;

import java.util.Date;

import settings.PreferenceStore;

public final class ConsentManager {
    public final String keyPrefix;
    public final PreferenceStore preferences;
    /**
     * Compared case-insensitively with the stored "_policy" value, so "1.0" and a stored "1.0"
     * match.
     */
    public final String policyVersion = "1.0";

    public ConsentManager() {
        String prefix = "consent";
        this.keyPrefix = prefix;
        this.preferences = new PreferenceStore(ApplicationDelegateBase.getLogSink(), prefix);
    }

    /**
     * Falls back to UNKNOWN at each failed step: a missing status key, a different policy, or an
     * unmapped code.
     */
    public ConsentStatus2 getStatus() {
        String statusSuffix = "_status";
        String policySuffix = "_policy";
        if (this.preferences.contains(h_2.n(new StringBuilder(), this.keyPrefix, statusSuffix))) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.keyPrefix);
            stringBuilder.append(policySuffix);
            // A stored status only counts if it was saved for the current policy version
            if (this.policyVersion.equalsIgnoreCase(this.preferences.getString(stringBuilder.toString()))) {
                PreferenceStore store = this.preferences;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(this.keyPrefix);
                stringBuilder2.append(statusSuffix);
                // Maps codes 1, 2 and 3. For example, policy "1.0" with code 2 gives DENIED, and
                // code 0 or any other value falls through to UNKNOWN.
                switch (store.getInt(0, stringBuilder2.toString())) {
                    case 2:
                        return ConsentStatus2.DENIED;
                    case 3:
                        return ConsentStatus2.IMPLICIT;
                    case 1:
                        return ConsentStatus2.GRANTED;
                    default:
                        break;
                }
            }
        }
        return ConsentStatus2.UNKNOWN;
    }

    /**
     * Writes the current policyVersion next to the code so that getStatus accepts it later. The
     * "_updated" entry holds epoch milliseconds, and getStatus never reads it.
     */
    public void setStatus(ConsentStatus2 consentStatus) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.keyPrefix);
        stringBuilder.append("_policy");
        this.preferences.setString(stringBuilder.toString(), this.policyVersion);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(this.keyPrefix);
        stringBuilder2.append("_status");
        this.preferences.setInt(consentStatus.code, stringBuilder2.toString());
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(this.keyPrefix);
        stringBuilder3.append("_updated");
        this.preferences.setLong(new Date().getTime(), stringBuilder3.toString());
    }
}
