/*
 * Registers CriteoBannerAdUnitConfiguration with g_2.e, passing along the caller's flag.
 */
package com.zenrolio.foundation.advertising.criteo;

import t9.g_2;

public final class CriteoAdmobMediation {
    public static final CriteoAdmobMediation INSTANCE = new CriteoAdmobMediation();

    private CriteoAdmobMediation() {
    }

    /**
     * Nothing is cached here, so each call forwards to g_2.e again.
     */
    public static final void configure(boolean useActualOfferWallView) {
        g_2.e(CriteoBannerAdUnitConfiguration.class, useActualOfferWallView);
    }
}
