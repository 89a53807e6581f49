/*
 * Describes a MoPub banner ad unit whose size must be one of the four fixed dimensions in the
 * nested AdSize enum. A size is required at construction. The two reconfigure methods leave this
 * object unchanged and build a new instance with the same unit id and size.
 */
package com.zenrolio.foundation.advertising.configuration;

import oc.a1_2;

@AdUnitProvider(name = "MoPub")
public class MoPubBannerAdUnitConfiguration extends MediatorAdUnitConfiguration {
    private final AdSize adSize;

    public enum AdSize {
        Banner320x50(320, 50),
        Banner728x90(728, 90),
        Banner600x90(600, 90),
        Banner480x60(480, 60);
        
        private int height;
        private int width;

        /**
         * Arguments come as width then height, e.g. Banner728x90 gets width 728 and height 90.
         */
        private AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Builds a new a1_2 from width and height on every call.
         */
        public a1_2 getSize() {
            return new a1_2(this.width, this.height);
        }
    }

    public MoPubBannerAdUnitConfiguration(String adUnitId, AdSize adSize) {
        this(adUnitId, adSize, AdUnitOptions.Default);
    }

    public MoPubBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions options) {
        super(adUnitId, options);
        // A null size is rejected immediately because getActualAdSize and getId both dereference
        // it.
        if (adSize == null) {
            throw new UnsupportedOperationException("Cannot have null ad size");
        }
        this.adSize = adSize;
    }

    public a1_2 getActualAdSize() {
        return this.adSize.getSize();
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    /**
     * E.g. Banner600x90 yields "MoPub 600x90".
     */
    public String getId() {
        return "MoPub " + this.adSize.width + "x" + this.adSize.height;
    }

    public MediatorAdUnitConfiguration reconfigureWithName(String newName) {
        // Copies show rate, soft timeout and fixed size from the current options and replaces only
        // the name.
        return new MoPubBannerAdUnitConfiguration(getAdUnitId(), this.adSize, new AdUnitOptions(newName, getShowRate(), getSoftTimeoutSeconds(), getFixedSizeDp()));
    }

    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
        return new MoPubBannerAdUnitConfiguration(getAdUnitId(), this.adSize, reconfigureWithOptions(showRate, softTimeoutSeconds));
    }
}
