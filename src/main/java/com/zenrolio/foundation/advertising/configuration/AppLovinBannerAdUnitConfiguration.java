/*
 * Describes an AppLovin banner unit by its ad unit id, an optional Amazon ad unit id and a size
 * class, with options kept by the superclass. The size class alone decides the reported DpSize.
 * reconfigureWithShowRate builds a new instance that carries over both ids and the size class.
 */
package com.zenrolio.foundation.advertising.configuration;

import la.DpSize;

@AdUnitProvider(name = "AppLovin")
public class AppLovinBannerAdUnitConfiguration extends AdUnitConfiguration {
	private final String amazonAdUnitId;
    private final AdSizeClass adSizeClass;

    public AppLovinBannerAdUnitConfiguration(String adUnitId, AdSizeClass adSizeClass) {
        // The Amazon id is left null here, so getAmazonAdUnitId returns null for units built this
        // way.
        this(adUnitId, null, adSizeClass, AdUnitOptions.Default);
    }

    public AppLovinBannerAdUnitConfiguration(String adUnitId, String amazonAdUnitId, AdSizeClass adSizeClass) {
        this(adUnitId, amazonAdUnitId, adSizeClass, AdUnitOptions.Default);
    }

    public AppLovinBannerAdUnitConfiguration(String adUnitId, String amazonAdUnitId, AdSizeClass adSizeClass, AdUnitOptions adUnitOptions) {
        super(adUnitId, adUnitOptions);
        this.amazonAdUnitId = amazonAdUnitId;
        this.adSizeClass = adSizeClass;
    }
    
    @Override
    public DpSize getActualAdSize() {
    	// Only BANNER reports 320x50; every other size class reports 728x90.
    	if (adSizeClass == AdSizeClass.BANNER) {
    		return ADSIZE_320x50;
    	} else {
    		return ADSIZE_728x90;
    	}
    }
    
    public String getAmazonAdUnitId() {
    	return this.amazonAdUnitId;
    }
    
    @Override
    public String getId() {
    	return "AppLovin";
    }
    
    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float newShowRate, int newSoftTimeoutSeconds) {
    	AdUnitOptions newAdUnitOptions = reconfigureWithOptions(newShowRate, newSoftTimeoutSeconds);
    	return new AppLovinBannerAdUnitConfiguration(getAdUnitId(), this.amazonAdUnitId, this.adSizeClass, newAdUnitOptions);
    }
}
