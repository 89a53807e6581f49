/*
 * Registers OpenX pre-bidding with the ad unit factory registry. The provider is set up first, and
 * then OpenXPreBidderAdUnitConfiguration is bound to OpenXPreBidderAdUnitFactory.
 */
package com.zenrolio.foundation.advertising.admob.adapter.openx;

import android.app.Application;

import com.zenrolio.foundation.advertising.configuration.OpenXPreBidderAdUnitConfiguration;
import com.zenrolio.foundation.advertising.openx.OpenXAdProvider;
import com.zenrolio.foundation.android.advertising.core.AdUnitFactoryRegistry;

public final class OpenXAdmobMediation {

    private OpenXAdmobMediation() {
    }

    public static void register(Application application,
                                boolean trialEdition) {
        // Returns early if the configuration is already registered for this trial flag, so
        // repeated calls set up neither the provider nor the factory again.
        if (AdUnitFactoryRegistry.isRegistered(OpenXPreBidderAdUnitConfiguration.class, trialEdition)) {
            return;
        }
        OpenXAdProvider.register(application, trialEdition);
        AdUnitFactoryRegistry.register(OpenXPreBidderAdUnitConfiguration.class, OpenXPreBidderAdUnitFactory.class);
    }
}
