/*
 * Holds an immutable description of an Amazon APS banner ad unit: the app string, the ad size in
 * dp, and options kept by the superclass. reconfigureWithShowRate does not mutate this object. It
 * builds a new instance with the same app and size, plus options derived by the superclass's
 * reconfigureWithOptions. getId returns a fixed provider name that matches the AdUnitProvider
 * annotation.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import kotlin.jvm.internal.Intrinsics;

import markers.DefaultConstructorMarker;

import sizing.AdSize;

@AdUnitProvider(name = "AmazonAps")
public final class AmazonApsBannerAdUnitConfiguration extends AdUnitConfiguration {
    private final String app;
    private final AdSize adSizeDp;

    public AmazonApsBannerAdUnitConfiguration(String app, AdSize adSizeDp, AdUnitOptions options) {
        // super must run first, so the superclass receives app and options before the null checks
        // below run.
        super(app, options);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(adSizeDp, "adSizeDp");
        Intrinsics.checkNotNullParameter(options, "options");
        this.app = app;
        this.adSizeDp = adSizeDp;
    }

    /**
     * Defaults constructor: bit 4 of the mask i marks options as omitted, and
     * AdUnitOptions.Default then replaces it. With i = 4 the passed options are ignored; with i =
     * 0 they are kept.
     */
    public AmazonApsBannerAdUnitConfiguration(String str, AdSize adSize, AdUnitOptions adUnitOptions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, adSize, (i & 4) != 0 ? AdUnitOptions.Default : adUnitOptions);
    }

    @Override
    public AdSize getActualAdSize() {
        // Returns the size exactly as given at construction; no scaling happens here.
        return this.adSizeDp;
    }

    @Override
    public String getId() {
        return "AmazonAps";
    }

    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int timeoutSeconds) {
        String str = this.app;
        AdSize adSize = this.adSizeDp;
        AdUnitOptions reconfigureWithOptions = reconfigureWithOptions(showRate, timeoutSeconds);
        Intrinsics.checkNotNullExpressionValue(reconfigureWithOptions, "reconfigureWithOptions(showRate, timeoutSeconds)");
        return new AmazonApsBannerAdUnitConfiguration(str, adSize, reconfigureWithOptions);
    }
}
