/*
 * Builds, for one size request, the ordered list of banner ad units given to the mediator
 * configuration. An optional in-house ad comes first, followed by at most one AppLovin banner
 * unit. Both choices depend on flags read from BannerAdUnitInfo and on the requested size class.
 */
package com.zenrolio.foundation.advertising.applovin.configuration;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.BannerAdUnitInfo;
import com.zenrolio.foundation.advertising.configuration.IAdConfigurationVariant;
import com.zenrolio.foundation.advertising.configuration.InHouseAdUnitConfiguration;

import java.util.LinkedList;
import java.util.List;

import tg.AdSize;

public class AppLovinAdConfigurationVariant implements IAdConfigurationVariant {

    private final BannerAdUnitInfo adUnitInfo;

    public AppLovinAdConfigurationVariant(BannerAdUnitInfo adUnitInfo) {
        this.adUnitInfo = adUnitInfo;
    }

    /**
     * Builds the mediator configuration with the banner ad units for the given size.
     *
     * @param adSize      Available ad size.
     * @param adSizeClass Specific size class based on caller request.
     * @return AdMediatorConfiguration built from this adSize.
     */
    @Override
    public AdMediatorConfiguration getAdConfiguration(AdSize adSize, AdSizeClass adSizeClass) {
        List<AdUnitConfiguration> adUnits = new LinkedList<>();
        // The fitted size keeps the available width but takes its height from the size class, so
        // the fit check below compares 320x50 against that width and the class's height.
        AdSize fittedAdSize = new AdSize(adSize.width, adSizeClass.getHeight());
        AdSize standardBannerSize = AdUnitConfiguration.ADSIZE_320x50;
        // This result is used only in the Amazon-mediation branch below.
        boolean standardBannerFittedSize = AdUnitConfiguration.isGoodFit(standardBannerSize, fittedAdSize);

        if (adUnitInfo.inHouseAdsEnabled()) {
            // In-house ads are added only for the BANNER class, always at 320x50. They go in first
            // so they come before any AppLovin unit.
            boolean isAdSizeClassSupported = adSizeClass == AdSizeClass.BANNER;
            if (isAdSizeClassSupported) {
                // Add in-house ad on first entry
                adUnits.add(new InHouseAdUnitConfiguration(standardBannerSize));
            }
        }

        if (adUnitInfo.supportsAppLovinMediation()) {
            // With Amazon mediation also supported, the AppLovin unit is added for LEADERBOARD
            // without a fit check. For other classes it is added only if 320x50 fits the fitted
            // size. Otherwise the list may hold just the in-house ad or be empty.
            if (adUnitInfo.supportsAmazonMediation()) {
                if (adSizeClass == AdSizeClass.LEADERBOARD) {
                    adUnits.add(new AppLovinBannerAdUnitConfiguration(adUnitInfo.getAppLovinAdUnitId(), adSizeClass));
                } else if (standardBannerFittedSize) {
                    adUnits.add(new AppLovinBannerAdUnitConfiguration(adUnitInfo.getAppLovinAdUnitId(), adSizeClass));
                }
            } else {
                // Without Amazon mediation, the AppLovin unit is added for every size class, with
                // no fit check.
                adUnits.add(new AppLovinBannerAdUnitConfiguration(adUnitInfo.getAppLovinAdUnitId(), adSizeClass));
            }
        }

        // The list may be empty when neither in-house ads nor AppLovin apply; it is passed on as
        // is.
        return new AdMediatorConfiguration(adUnits);
    }
}
