/*
 * Registers the OpenX ad unit configuration and its package list with the shared provider
 * registry. It does this through a single private instance that the static register method calls.
 */
package com.zenrolio.foundation.advertising.openx;

import android.app.Application;

import com.zenrolio.foundation.advertising.configuration.OpenXAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.mediation.AdProvider;
import com.zenrolio.foundation.android.advertising.mediation.AdProviderRegistry;

public final class OpenXAdProvider
        implements AdProvider {

    private static final AdProvider instance = new OpenXAdProvider();


    @Override
    public void registerProvider(Application application, boolean toPrepend) {

        // Returns early when the registry already reports the configuration, so repeated calls do
        // not register the package list again.
        if (AdProviderRegistry.isRegistered(OpenXAdUnitConfiguration.class, toPrepend)) {
            return;
        }

        AdProviderRegistry.registerPackages(
                OpenXAdUnitConfiguration.class,
                new String[]{"com.elrilor"});
    }

    private OpenXAdProvider() {
    }

    public static void register(
            Application application,
            boolean toPrepend) {
        instance.registerProvider(application, toPrepend);
    }
}
