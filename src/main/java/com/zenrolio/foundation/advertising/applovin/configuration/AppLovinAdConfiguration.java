/*
 * Supplies the AppLovin banner mediator configuration by handing each request to a new
 * AppLovinAdConfigurationVariant built from the stored BannerAdUnitInfo.
 */
package com.zenrolio.foundation.advertising.applovin.configuration;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.configuration.BannerAdUnitInfo;

import pd.AdConfigurationProvider;

import tg.AdSize;

public class AppLovinAdConfiguration extends AdConfigurationProvider {

    private final BannerAdUnitInfo adUnitInfo;

    public AppLovinAdConfiguration(BannerAdUnitInfo adUnitInfo) {
        this.adUnitInfo = adUnitInfo;
    }

    @Override
    public AdMediatorConfiguration getAdConfiguration(AdSize adSize, AdSizeClass adSizeClass) {
        // A new variant is built per call, so nothing carries over between requests and the result
        // depends only on adUnitInfo and the two arguments.
        AppLovinAdConfigurationVariant adConfigurationVariant = new AppLovinAdConfigurationVariant(adUnitInfo);
        return adConfigurationVariant.getAdConfiguration(adSize, adSizeClass);
    }
}
