/*
 * Stores the user's consent decision in a preferences store named "consent", under the keys
 * consent_policy, consent_status and consent_updated. A saved status is honoured only while its
 * recorded policy matches policyVersion, so changing that version makes every earlier decision
 * read as UNKNOWN until setConsentStatus runs again.
 */
package com.zenrolio.foundation.android.userconsent;

import com.zenrolio.foundation.android.ApplicationBase;

import java.util.Date;

import preferences.PreferencesStore;

public final class ConsentStorage {
    public final PreferencesStore preferences;
    public final String policyVersion;
    public final String keyPrefix;

    public ConsentStorage() {
        keyPrefix = "consent";
        policyVersion = "1.0";
        preferences = new PreferencesStore(ApplicationBase.getInstance(), "consent");
    }

    public final UserConsentStatus getConsentStatus() {
        String statusKey = this.keyPrefix + "_status";
        if (!this.preferences.contains(statusKey)) {
            return UserConsentStatus.UNKNOWN;
        }
        // A stored status only counts for the current policy version
        String policy = this.preferences.getString(keyPrefix + "_policy");
        // The comparison ignores case; a stored policy of "2.0" checked against "1.0" yields
        // UNKNOWN.
        if (!policyVersion.equalsIgnoreCase(policy)){
            return UserConsentStatus.UNKNOWN;
        }

        // Codes 1, 2 and 3 map to GRANTED, DENIED and IMPLICIT; 0 and every other code fall to
        // UNKNOWN.
        int status = this.preferences.getInt(0, keyPrefix + "_status");
        switch (status) {
            case 1:
                return UserConsentStatus.GRANTED;
            case 2:
                return UserConsentStatus.DENIED;
            case 3:
                return UserConsentStatus.IMPLICIT;
            default:
                return UserConsentStatus.UNKNOWN;
        }
    }

    public final void setConsentStatus(UserConsentStatus status) {
        String policyKey = this.keyPrefix + "_policy";
        // The policy is written with every status so that the version check in getConsentStatus
        // passes; _updated gets the current time in epoch milliseconds.
        this.preferences.setString(policyKey, this.policyVersion);

        String statusKey = this.keyPrefix + "_status";
        this.preferences.setInt(status.code, statusKey);

        String updatedKey = this.keyPrefix + "_updated";
        long time = new Date().getTime();
        this.preferences.setLong(time, updatedKey);
    }
}
