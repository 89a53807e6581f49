/*
 * Describes a Unity banner ad unit as an AdUnitConfiguration that holds an app string and a fixed
 * ad size. The stored size is reported unchanged as the actual size. A show-rate change produces a
 * new instance and leaves this one as it was, since both fields are final.
 */
package com.zenrolio.foundation.advertising.unity;

import ads.AdSize;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import internal.DefaultConstructorMarker;

@AdUnitProvider(name = "Unity")
public final class UnityBannerAdUnitConfiguration extends AdUnitConfiguration {
    private final AdSize adSizeDp;
    private final String app;

    public UnityBannerAdUnitConfiguration(String app, AdSize adSizeDp, AdUnitOptions options) {
        super(app, options);
        this.app = app;
        this.adSizeDp = adSizeDp;
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public AdSize getActualAdSize() {
        return this.adSizeDp;
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public String getId() {
        // Returns the same constant as the AdUnitProvider name on the class.
        return "Unity";
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public AdUnitConfiguration reconfigureWithShowRate(float f, int i) {
        String str = this.app;
        AdSize adSize = this.adSizeDp;
        // Only the options are rebuilt, by the base class from both arguments; app and size are
        // copied over unchanged.
        AdUnitOptions reconfigureWithOptions = reconfigureWithOptions(f, i);
        return new UnityBannerAdUnitConfiguration(str, adSize, reconfigureWithOptions);
    }

    public UnityBannerAdUnitConfiguration(String str, AdSize adSize, AdUnitOptions adUnitOptions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 selects AdUnitOptions.Default for the third argument. With a mask of 4,
        // adUnitOptions is ignored; with a mask of 0 it is kept. The marker is never read.
        this(str, adSize, (i & 4) != 0 ? AdUnitOptions.Default : adUnitOptions);
    }
}
