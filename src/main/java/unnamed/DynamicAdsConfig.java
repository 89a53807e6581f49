package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Ads delivered by a dynamic feature module, with the configuration used until it is installed.
 */
public final class DynamicAdsConfig extends AdsConfig {
    public final AdsDynamicFeatureConfig featureConfig;
    public final AdsConfig fallbackConfig;

    public DynamicAdsConfig(AdsDynamicFeatureConfig featureConfig, AdsConfig fallbackConfig) {
        this.featureConfig = featureConfig;
        this.fallbackConfig = fallbackConfig;
    }

    /**
     * Bit 2 of the mask means the fallback was omitted: there is none.
     */
    public DynamicAdsConfig(AdsDynamicFeatureConfig featureConfig, AdsConfig fallbackConfig, int mask, DefaultConstructorMarker marker) {
        this(featureConfig, (mask & 2) != 0 ? null : fallbackConfig);
    }
}
