/*
 * Wraps a Google adaptive AdSize as a mediated ad unit and reports its width and height as a dp
 * Size. Each reconfigure method returns a new instance that keeps the same unit id and AdSize and
 * changes only the options.
 */
package com.zenrolio.foundation.advertising.admob.configuration;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;
import com.zenrolio.foundation.advertising.configuration.MediatorAdUnitConfiguration;
import com.google.android.gms.ads.AdSize;

import app.layout3.Size;

@AdUnitProvider(name="AdMob")
public class AdMobBannerAdUnitConfiguration
extends MediatorAdUnitConfiguration {
    private final AdSize adSize;

    public AdMobBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions adUnitOptions) {
        super(adUnitId, adUnitOptions);
        this.adSize = adSize;
    }

    /**
     * AdSize width and height are in dp, so they pass straight into Size.
     */
    private Size getAdSizeInDp() {
        return new Size(this.adSize.getWidth(), this.adSize.getHeight());
    }

    @Override
    public Size getActualAdSize() {
        return this.getAdSizeInDp();
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    @Override
    public String getId() {
        return "AdMob Adaptive Banner";
    }

    @Override
    public AdUnitConfiguration optimizedForSpace(Size size) {
        Size adSizeInDp = this.getAdSizeInDp();
        return new AdMobBannerAdUnitConfiguration(this.getAdUnitId(), this.adSize, this.reconfigureWithSize(adSizeInDp));
    }

    @Override
    public MediatorAdUnitConfiguration reconfigureWithName(String name) {
        AdUnitOptions adUnitOptions = new AdUnitOptions(name, this.getShowRate(), this.getSoftTimeoutSeconds(), this.getFixedSizeDp());
        return new AdMobBannerAdUnitConfiguration(this.getAdUnitId(), this.adSize, adUnitOptions);
    }

    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
        return new AdMobBannerAdUnitConfiguration(this.getAdUnitId(), this.adSize, this.reconfigureWithOptions(showRate, softTimeoutSeconds));
    }
}
