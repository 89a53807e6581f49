/*
 * Describes one AppLovin banner ad unit. The AdUnitConfiguration base holds the unit id and
 * options, and the size class kept here fixes the reported size.
 */
package com.zenrolio.foundation.advertising.applovin.configuration;

import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import tg.AdSize;

@AdUnitProvider( name = "AppLovin")
public class AppLovinBannerAdUnitConfiguration extends AdUnitConfiguration {

    private final AdSizeClass adSizeClass;

    public AppLovinBannerAdUnitConfiguration(String appLovinBannerAdUnitId, AdSizeClass adSizeClass) {
        // Uses AdUnitOptions.Default when no options are given.
        this(appLovinBannerAdUnitId, adSizeClass, AdUnitOptions.Default);
    }

    public AppLovinBannerAdUnitConfiguration(String appLovinBannerAdUnitId, AdSizeClass adSizeClass, AdUnitOptions options) {
        super(appLovinBannerAdUnitId, options);
        this.adSizeClass = adSizeClass;
    }

    @Override
    public AdSize getActualAdSize() {
        // Only BANNER maps to 320x50. Every other value, including LEADERBOARD or a null class,
        // reports 728x90.
        return adSizeClass == AdSizeClass.BANNER ? ADSIZE_320x50 : ADSIZE_728x90;
    }

    @Override
    public String getId() {
        return "AppLovin";
    }

    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int timeoutSeconds) {
        // Returns a new instance with the same id and size class but with options rebuilt from the
        // show rate and timeout; this instance is left unchanged.
        return new AppLovinBannerAdUnitConfiguration(getAdUnitId(), adSizeClass, reconfigureWithOptions(showRate, timeoutSeconds));
    }
}
