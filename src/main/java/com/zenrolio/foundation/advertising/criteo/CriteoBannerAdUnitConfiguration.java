/*
 * Describes a Criteo ad unit holding an app id, a slot id and an a1_2 size. The app id is also
 * passed to the superclass as the unit id. Reconfiguring leaves this object unchanged and builds a
 * new instance with fresh options.
 */
package com.zenrolio.foundation.advertising.criteo;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import dk.v_2;

import oc.a1_2;

import wi.e;

@AdUnitProvider(name = "CriteoDTB")
public final class CriteoBannerAdUnitConfiguration extends AdUnitConfiguration {
    private final a1_2 adSizeDp;
    private final String app;
    private final String slot;

    public CriteoBannerAdUnitConfiguration(String app, String slot, a1_2 adSizeDp, AdUnitOptions options, int mask, e marker) {
        // Bit value 8 of mask selects AdUnitOptions.Default instead of the given options, e.g.
        // mask 8 or 9 uses Default while mask 0 keeps options. The marker argument is ignored.
        this(app, slot, adSizeDp, (mask & 8) != 0 ? AdUnitOptions.Default : options);
    }

    public String getId() {
        return "Criteo";
    }

    public a1_2 getActualAdSize() {
        return this.adSizeDp;
    }

    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
        String app = this.app;
        String slot = this.slot;
        a1_2 adSizeDp = this.adSizeDp;
        // Only show rate and timeout change, while app, slot and size are copied over as they are.
        AdUnitOptions reconfigureWithOptions = reconfigureWithOptions(showRate, softTimeoutSeconds);
        v_2.j(reconfigureWithOptions, "reconfigureWithOptions(showRate, timeoutSeconds)");
        return new CriteoBannerAdUnitConfiguration(app, slot, adSizeDp, reconfigureWithOptions);
    }

    public CriteoBannerAdUnitConfiguration(String app, String slot, a1_2 adSizeDp, AdUnitOptions options) {
        // The app id doubles as the unit id, so two units with the same app but different slots
        // share a unit id.
        super(app, options);
        v_2.k(app, "app");
        v_2.k(slot, "slot");
        v_2.k(adSizeDp, "adSizeDp");
        v_2.k(options, "options");
        this.app = app;
        this.slot = slot;
        this.adSizeDp = adSizeDp;
    }
}
