/*
 * Describes one Fyber banner ad unit. The app string is the unit id passed to the
 * AdUnitConfiguration base, and it is kept along with the size so that reconfiguration can build
 * an equivalent unit.
 */
package com.zenrolio.foundation.advertising.fyber;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import kotlin.jvm.internal.Intrinsics;

import km.DefaultConstructorMarker;

import tg.AdSize;

@AdUnitProvider(name = "Fyber")
public final class FyberBannerAdUnitConfiguration extends AdUnitConfiguration {
    private final AdSize adSizeDp;
    private final String app;

    public FyberBannerAdUnitConfiguration(String app, AdSize adSizeDp, AdUnitOptions options) {
        super(app, options);
        // These checks run after the super call, and any null argument throws.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(adSizeDp, "adSizeDp");
        Intrinsics.checkNotNullParameter(options, "options");
        this.app = app;
        this.adSizeDp = adSizeDp;
    }

    /**
     * Default-argument form: if mask has bit 4 set, the passed options are replaced by
     * AdUnitOptions.Default. For example, mask 4 ignores them, while mask 0 keeps them.
     */
    public FyberBannerAdUnitConfiguration(String app, AdSize adSizeDp, AdUnitOptions options, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(app, adSizeDp, (mask & 4) != 0 ? AdUnitOptions.Default : options);
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public AdSize getActualAdSize() {
        // Reports exactly the size given at construction, with no size-class mapping.
        return this.adSizeDp;
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public String getId() {
        return "Fyber";
    }

    @Override // com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int timeoutSeconds) {
        String app = this.app;
        AdSize adSizeDp = this.adSizeDp;
        // Derives new options from showRate and timeoutSeconds; the check below throws if they
        // come back null.
        AdUnitOptions reconfigureWithOptions = reconfigureWithOptions(showRate, timeoutSeconds);
        Intrinsics.checkNotNullExpressionValue(reconfigureWithOptions, "reconfigureWithOptions(showRate, timeoutSeconds)");
        // Returns a new unit with the same app and size, leaving this instance unchanged.
        return new FyberBannerAdUnitConfiguration(app, adSizeDp, reconfigureWithOptions);
    }
}
