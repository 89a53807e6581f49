/*
 * Holds static entry points for Amazon DTB mediation with AdMob: one passes the Amazon DTB
 * configuration class and a flag to g_2.e, and the other switches on Amazon SDK testing.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import com.amazon.device.ads.AdRegistration;
import com.zenrolio.foundation.advertising.configuration.AmazonDTBAdUnitConfiguration;

import t9.g_2;

import tc.c_2;

public final class AmazonDTBAdmobMediation {
    public static final AmazonDTBAdmobMediation INSTANCE = new AmazonDTBAdmobMediation();

    private AmazonDTBAdmobMediation() {

    }

    public static final void configure(boolean flag) {
        g_2.e(AmazonDTBAdUnitConfiguration.class, flag);
    }

    public static final void enableTesting() {
        // Testing and logging are turned on only when h() on the object from c_2.e() returns true;
        // otherwise this does nothing.
        if (((ja.g_2) c_2.e()).h()) {
            AdRegistration.enableTesting(true);
            AdRegistration.enableLogging(true);
        }
    }
}
