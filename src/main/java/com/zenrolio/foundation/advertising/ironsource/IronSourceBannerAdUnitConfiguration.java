/*
 * Describes an IronSource banner ad unit as an app identifier, a size in dp and options; it
 * reports the fixed id "IronSource", returns the stored size as the actual ad size, and builds a
 * changed copy when show rate or timeout change.
 */
package com.zenrolio.foundation.advertising.ironsource;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import geometry.AdSize;

@AdUnitProvider(name = "IronSource")
public final class IronSourceBannerAdUnitConfiguration extends AdUnitConfiguration {
    /**
     * Kept here as well as passed to the superclass, so reconfigureWithShowRate can rebuild an
     * instance from it.
     */
    private final String app;
    private final AdSize adSizeDp;

    public IronSourceBannerAdUnitConfiguration(String app, AdSize adSizeDp, AdUnitOptions options) {
        super(app, options);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(adSizeDp, "adSizeDp");
        Intrinsics.checkNotNullParameter(options, "options");
        this.app = app;
        this.adSizeDp = adSizeDp;
    }

    public /* synthetic */ IronSourceBannerAdUnitConfiguration(String app, AdSize adSize, AdUnitOptions adUnitOptions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of the mask marks the options argument as omitted: i = 4 uses
        // AdUnitOptions.Default, while i = 0 keeps the options passed in.
        this(app, adSize, (i & 4) != 0 ? AdUnitOptions.Default : adUnitOptions);
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public String getId() {
        return "IronSource";
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public AdSize getActualAdSize() {
        return this.adSizeDp;
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int timeoutSeconds) {
        String app = this.app;
        AdSize adSize = this.adSizeDp;
        AdUnitOptions reconfigureWithOptions = reconfigureWithOptions(showRate, timeoutSeconds);
        // Throws NullPointerException if reconfigureWithOptions returns null, before any new
        // instance is built.
        Intrinsics.checkNotNullExpressionValue(reconfigureWithOptions, "reconfigureWithOptions(showRate, timeoutSeconds)");
        return new IronSourceBannerAdUnitConfiguration(app, adSize, reconfigureWithOptions);
    }
}
