/*
 * Describes a Facebook banner unit by an ad unit id and an AdSize enum value, which must not be
 * null. selectBestSize picks one of the two height-based sizes from a DpSize, and getActualAdSize
 * maps the enum to a shared DpSize constant. getId maps the enum to a label, and
 * reconfigureWithShowRate returns a new instance with the same id and size but new options.
 */
package com.zenrolio.foundation.advertising.configuration;

import la.DpSize;

@AdUnitProvider(name = "Facebook")
public class FacebookBannerAdUnitConfiguration extends AdUnitConfiguration {
	private final AdSize adSize;

	public enum AdSize {
		Banner320x50,
		BannerHeight50,
		BannerHeight90,
		BannerInterstitial,
    }

	public static AdSize selectBestSize(DpSize size) {
        // The threshold is inclusive: a value of 90.0 in field a gives BannerHeight90 and 89.9
        // gives BannerHeight50, so Banner320x50 and BannerInterstitial are never chosen here.
        if (size.a >= 90.0f) {
            return AdSize.BannerHeight90;
        } else {
            return AdSize.BannerHeight50;
        }
    }

	private DpSize getAdSizeInDp() {
		// Banner320x50 and BannerHeight50 both map to 320x50, while BannerInterstitial reaches the
		// default and yields null from getActualAdSize.
		switch (adSize) {
			case Banner320x50:
				return ADSIZE_320x50;
			case BannerHeight50:
				return ADSIZE_320x50;
			case BannerHeight90:
				return ADSIZE_600x90;
			default:
				return null;
		}
	}

	@Override
	public DpSize getActualAdSize() {
		return getAdSizeInDp();
	}

	public FacebookBannerAdUnitConfiguration(String adUnitId, AdSize adSize) {
		this(adUnitId, adSize, AdUnitOptions.Default);
	}

	public FacebookBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions adUnitOptions) {
		super(adUnitId, adUnitOptions);
		// Rejecting null here keeps the switch in getAdSizeInDp from throwing, since switching on
		// a null enum raises a NullPointerException.
		if (adSize == null) {
			throw new UnsupportedOperationException("Cannot have null ad size");
		}

		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return this.adSize;
	}

	@Override
	public String getId() {
        if (this.adSize == AdSize.Banner320x50) {
            return "Facebook ad 320x50";
        } else if (this.adSize == AdSize.BannerHeight50) {
            return "Facebook ad Height 50";
        } else if (this.adSize == AdSize.BannerHeight90) {
            return "Facebook ad Height 90";
        } else if (this.adSize == AdSize.BannerInterstitial) {
            return "Facebook ad Interstitial";
        }

        return "Facebook Unknown";
    }

	@Override
	public AdUnitConfiguration reconfigureWithShowRate(float newShowRate, int newSoftTimeoutSeconds) {
		AdUnitOptions newAdUnitOptions = reconfigureWithOptions(newShowRate, newSoftTimeoutSeconds);
		return new FacebookBannerAdUnitConfiguration(getAdUnitId(), this.adSize, newAdUnitOptions);
	}
}
