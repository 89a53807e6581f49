/*
 * Describes a Facebook banner ad unit by an ad unit id and one of four size labels, mapping each
 * label to a dp size and a readable id for the shared ad configuration code. Instances are fixed
 * once built; reconfigureWithShowRate returns a copy with new options but the same id and size.
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

import app.layout3.Size;

@AdUnitProvider(name="Facebook")
public class FacebookBannerAdUnitConfiguration
extends AdUnitConfiguration {
    private final AdSize adSize;

    public FacebookBannerAdUnitConfiguration(String adUnitId, AdSize adSize) {
        this(adUnitId, adSize, AdUnitOptions.Default);
    }

    public FacebookBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions adUnitOptions) {
        super(adUnitId, adUnitOptions);
        // A null size is refused at construction, so the switch and the comparisons below never
        // see null.
        if (adSize == null) {
            throw new UnsupportedOperationException("Cannot have null ad size");
        }
        this.adSize = adSize;
    }

    /**
     * Banner320x50 and BannerHeight50 both map to the inherited 320x50 size, BannerHeight90 falls
     * through to 600x90, and BannerInterstitial takes the default branch and yields null.
     */
    private Size getAdSizeInDp() {
        switch (adSize) {
            default: {
                return null;
            }
            case Banner320x50: {
                return ADSIZE_320x50;
            }
            case BannerHeight50: {
                return ADSIZE_320x50;
            }
            case BannerHeight90: 
        }
        return ADSIZE_600x90;
    }

    /**
     * Picks by available height only: 90 dp or more gives BannerHeight90, and anything smaller,
     * such as 89.5, gives BannerHeight50.
     */
    public static AdSize selectBestSize(Size size) {
        if (size.height >= 90.0f) {
            return AdSize.BannerHeight90;
        }
        return AdSize.BannerHeight50;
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
        if (this.adSize == AdSize.Banner320x50) {
            return "Facebook ad 320x50";
        }
        if (this.adSize == AdSize.BannerHeight50) {
            return "Facebook ad Height 50";
        }
        if (this.adSize == AdSize.BannerHeight90) {
            return "Facebook ad Height 90";
        }
        if (this.adSize == AdSize.BannerInterstitial) {
            return "Facebook ad Interstitial";
        }
        return "Facebook Unknown";
    }

    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
        return new FacebookBannerAdUnitConfiguration(this.getAdUnitId(), this.adSize, this.reconfigureWithOptions(showRate, softTimeoutSeconds));
    }

    public static enum AdSize {
        Banner320x50,
        BannerHeight50,
        BannerHeight90,
        BannerInterstitial;

    }

}
