/*
 * Passes the stored consent status to the Amazon ads SDK once, using the Google CMP flavor. A
 * status from n_2 is turned into an index by f_2.c and looked up in a fixed table, and that table
 * picks explicit yes, explicit no or unknown.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.support.v4.media.session.c_2;

import com.amazon.device.ads.AdRegistration;

import kd.n_2;

import x.f_2;

public final class AmazonConsentUtils {
    public static final AmazonConsentUtils INSTANCE;
    private static boolean consentSet;

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[c_2.a().length];
            // Only positions 1 and 2 are filled. Every other position stays 0 and falls to the
            // default case, so an index of 0 or 3 sets UNKNOWN.
            mapping[1] = 1;
            mapping[2] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    static {
        AmazonConsentUtils instance = new AmazonConsentUtils();
        INSTANCE = instance;
    }

    private AmazonConsentUtils() {

    }

    public static final void setConsent() {
        // Only the first call does anything, so a consent change after that is not passed on
        // again.
        if (!consentSet) {
            consentSet = true;
            AdRegistration.setCMPFlavor(AdRegistration.CMPFlavor.GOOGLE_CMP);
            int consentStatus = (new n_2()).a();
            // Map the stored consent status onto Amazon's consent status
            switch (WhenMappings.$EnumSwitchMapping$0[f_2.c(consentStatus)]) {
                case 1:
                    AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_YES);
                    break;
                case 2:
                    AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_NO);
                    break;
                default:
                    AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.UNKNOWN);
            }

        }
    }
}
