/*
 * Describes an AdMob banner unit as an ad unit id, options kept by the mediator superclass, and
 * one AdSize that is either one of three shared constants or built by createSmartSize.
 * getActualAdSize and optimizedForSpace both turn that size into a DpSize, and getId maps it to a
 * label. Each reconfigure method returns a new instance with the same id and size but new options,
 * leaving this one unchanged.
 */
package com.zenrolio.foundation.advertising.configuration;

import la.DpSize;

@AdUnitProvider(name = "AdMob")
public class AdMobBannerAdUnitConfiguration extends MediatorAdUnitConfiguration {
	private final AdSize adSize;

	/**
	 * Both constructors are private, so the only instances are the three constants below and those
	 * built by createSmartSize.
	 */
	public static class AdSize {
		private final int width;
		private final int height;
		private final boolean smart;

		private AdSize(int width, int height) {
			this(width, height, false);
		}

		private AdSize(int width, int height, boolean smart) {
			this.width = width;
			this.height = height;
			this.smart = smart;
		}

		public int getHeight() {
			return this.height;
		}

		public int getWidth() {
			return this.width;
		}

		public boolean isSmart() {
			return this.smart;
		}

		public static final AdSize BannerAd320x50 = new AdSize(320, 50);
		public static final AdSize BannerAd468x60 = new AdSize(468, 60);
		public static final AdSize BannerAd728x90 = new AdSize(728, 90);
	}

	public static AdSize createSmartSize(DpSize size) {
		// Truncates the two float fields to int, passing b as the width and a as the height, and
		// sets the smart flag that getId later checks.
		return new AdSize((int) size.b, (int) size.a, true);
	}

	private DpSize getAdSizeInDp() {
		return new DpSize(this.adSize.getWidth(), this.adSize.getHeight());
	}

	@Override
	public DpSize getActualAdSize() {
		return getAdSizeInDp();
	}

	public AdMobBannerAdUnitConfiguration(String adUnitId, AdSize adSize) {
		this(adUnitId, adSize, AdUnitOptions.Default);
	}

	public AdMobBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions adUnitOptions) {
		super(adUnitId, adUnitOptions);
		this.adSize = adSize;
	}
	
	public AdSize getAdSize() {
		return this.adSize;
	}
	
	@Override
	public String getId() {
		// Compares by reference, so only the three shared constants match here; a smart size from
		// createSmartSize, even one that is 320 by 50, falls through to the isSmart check.
		if (this.adSize == AdSize.BannerAd320x50) {
			return "AdMob Banner";
		} else if (this.adSize == AdSize.BannerAd468x60) {
			return "AdMob IAB Banner";
		} else if (this.adSize == AdSize.BannerAd728x90) {
			return "AdMob IAB Leaderboard";
		}
		
		if (this.adSize.isSmart()) {
			return "AdMob Smart Banner";
		}
		
		return "AdMob Unknown";
	}
	
	@Override
	public AdUnitConfiguration optimizedForSpace(DpSize space) {
		DpSize adSize = getAdSizeInDp();
		// The new options come from this unit's own size in dp, so the result keeps the same
		// AdSize and id and differs only in its options.
		AdUnitOptions adUnitOptions = reconfigureWithSize(adSize);
		return new AdMobBannerAdUnitConfiguration(getAdUnitId(), this.adSize, adUnitOptions);
	}
	
	@Override
	public MediatorAdUnitConfiguration reconfigureWithName(String newName) {
		// Copies the show rate, soft timeout and fixed size from the current options and replaces
		// only the name.
		AdUnitOptions newAdUnitOptions = new AdUnitOptions(newName, 
				this.getShowRate(), 
				this.getSoftTimeoutSeconds(),
				this.getFixedSizeDp());
		
		return new AdMobBannerAdUnitConfiguration(getAdUnitId(), this.adSize, newAdUnitOptions);
	}
	
	@Override
	public AdUnitConfiguration reconfigureWithShowRate(float newShowRate, int newSoftTimeoutSeconds) {
		AdUnitOptions newAdUnitOptions = reconfigureWithOptions(newShowRate, newSoftTimeoutSeconds);
		return new AdMobBannerAdUnitConfiguration(getAdUnitId(), this.adSize, newAdUnitOptions);
	}
}
