/*
 * Describes an interstitial placement: an ad unit id handed to AdPlacement, plus a poststitial
 * flag, a frequency cap and an expiry in seconds. Subclasses implement createAdUnit to build a
 * unit for a given activity and execution context.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;

import placement.AdPlacement;

public abstract class InterstitialPlacement extends AdPlacement {
    /**
     * These defaults are not applied here; callers must pass them to the constructor themselves.
     */
    public static final int DEFAULT_EXPIRE_SECONDS = 3000;
    public static final int DEFAULT_FREQ_CAP_SECONDS = 60;
    private final int expireSeconds;
    private final int frequencyCapSeconds;
    private final boolean isPoststitial;

    /**
     * All values are stored exactly as given, with no range or sign check.
     */
    public InterstitialPlacement(final String adUnitId, final boolean isPoststitial, final int frequencyCapSeconds, final int expireSeconds) {
        super(adUnitId);
        this.isPoststitial = isPoststitial;
        this.frequencyCapSeconds = frequencyCapSeconds;
        this.expireSeconds = expireSeconds;
    }

    public abstract InterstitialAdUnit createAdUnit(final Activity p0, final IAdExecutionContext p1);

    public int getExpireSeconds() {
        return this.expireSeconds;
    }

    public int getFrequencyCapSeconds() {
        return this.frequencyCapSeconds;
    }

    public boolean isPoststitial() {
        return this.isPoststitial;
    }
}
