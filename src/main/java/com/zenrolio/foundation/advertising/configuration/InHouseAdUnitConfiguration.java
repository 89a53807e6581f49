/*
 * Configuration for in-house ads, registered under the provider name "InHouse" with a required
 * display time of 15 seconds. Its size is passed in directly, and its ad unit id is the fixed text
 * "(empty)". The class must be registered with registerProvider before it is constructed.
 */
package com.zenrolio.foundation.advertising.configuration;

import geometry.AdSize;

@AdUnitProvider(name = "InHouse", requiredDisplayTime = 15)
public class InHouseAdUnitConfiguration extends AdUnitConfiguration {
    public static final AdUnitOptions Default = new AdUnitOptions("InHouse");

    private AdSize adSize;

    public InHouseAdUnitConfiguration(final AdSize adSize) {
        this(adSize, Default);
    }

    public InHouseAdUnitConfiguration(final AdSize adSize, final AdUnitOptions adUnitOptions) {
        super("(empty)", adUnitOptions);
        this.adSize = adSize;
    }

    @Override
    public AdSize getActualAdSize() {
        return adSize;
    }

    @Override
    public String getId() {
        return "InHouse";
    }

    @Override
    public AdUnitConfiguration reconfigureWithShowRate(final float showRate, final int deviceSoftTimeout) {
        // Builds a new instance with the same size, keeping the settings name and fixed size from
        // the current options.
        return new InHouseAdUnitConfiguration(adSize, reconfigureWithOptions(showRate, deviceSoftTimeout));
    }
}
