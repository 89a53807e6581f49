/*
 * Singleton that registers the banner factory, the ad view class and a package filter for the
 * Rubicon configuration with AdProviderRegistry. register delegates to the private instance.
 * registerProvider returns early when the registry reports either the Rubicon or the Fastlane
 * configuration as registered, and it passes replaceExisting through to each check.
 */
package com.zenrolio.foundation.advertising.rubicon;

import com.zenrolio.foundation.advertising.configuration.RubiconAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.provider.AdProviderRegistry;
import com.zenrolio.foundation.android.advertising.provider.IAdProvider;
import com.syrodex.sdk.RFMAdView;

/**
 * Ad provider for Rubicon ad API.
 */
public final class RubiconAdProvider implements IAdProvider {

    /**
     * The only instance, since the constructor is private.
     */
    private static final IAdProvider instance = new RubiconAdProvider();

    /**
     * Registers ad factories for Rubicon ads.
     */
    public static void register(boolean replaceExisting) {
        instance.registerProvider(replaceExisting);
    }

    @Override
    public void registerProvider(boolean replaceExisting) {
        // Each check returning true stops the whole registration, so nothing is registered if
        // either configuration already is.
        if (AdProviderRegistry.isRegistered(RubiconAdUnitConfiguration.class, replaceExisting)) {
            // Already registered.
            return;
        }
        if (AdProviderRegistry.isRegistered(RubiconFastlaneAdUnitConfiguration.class, replaceExisting)) {
            // Already registered.
            return;
        }

        // Register ad factories.
        AdProviderRegistry.registerFactory(RubiconAdUnitConfiguration.class, RubiconAdUnitFactory.class);
        // Associates the SDK's RFMAdView class with the Rubicon configuration type.
        AdProviderRegistry.registerAdViewClass(RubiconAdUnitConfiguration.class, RFMAdView.class);

        // Register package filters.
        String[] packages = new String[] {"com.syrodex"};
        // Ties the com.syrodex package prefix to the Rubicon configuration.
        AdProviderRegistry.registerPackageFilters(RubiconAdUnitConfiguration.class, packages);
    }

    /**
     * Private so that the static instance is the only provider object.
     */
    private RubiconAdProvider() {
    }
}
