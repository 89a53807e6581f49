/*
 * Immutable carrier of the per-unit options that AdUnitConfiguration copies in its constructor.
 * The shorter constructors fill in a show rate of 1.0, the default soft timeout of 15 seconds and
 * no fixed size.
 */
package com.zenrolio.foundation.advertising.configuration;

import geometry.AdSize;

public class AdUnitOptions {
    /**
     * Its null name makes getSettingsName fall back to the provider name.
     */
    public static final AdUnitOptions Default = new AdUnitOptions(null);

    private final float showRate;
    private final String name;
    private final int softTimeoutSeconds;
    private final AdSize fixedSizeDp;

    public AdUnitOptions(final String name) {
        this(name, 1.0f, AdUnitConfiguration.DEFAULT_SOFT_TIMEOUT_SECONDS);
    }

    public AdUnitOptions(final String name, final float frequency, final int deviceSoftTimeout) {
        this(name, frequency, deviceSoftTimeout, null);
    }

    /**
     * The frequency argument becomes the show rate; fixedSizeDp may be null.
     */
    public AdUnitOptions(final String name, final float frequency, final int deviceSoftTimeout,
        final AdSize fixedSizeDp) {
        showRate = frequency;
        this.name = name;
        softTimeoutSeconds = deviceSoftTimeout;
        this.fixedSizeDp = fixedSizeDp;
    }

    public AdSize getFixedSizeDp() {
        return fixedSizeDp;
    }

    public String getName() {
        return name;
    }

    public float getShowRate() {
        return showRate;
    }

    public int getSoftTimeoutSeconds() {
        return softTimeoutSeconds;
    }
}
