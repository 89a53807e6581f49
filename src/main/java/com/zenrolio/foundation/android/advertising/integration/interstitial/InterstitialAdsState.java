/*
 * Mutable state for one interstitial placement. It holds the placement, an AdExecutionContext
 * built from the given AdContext, the current activity, the dispatcher, an enabled flag and the
 * last shown time.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;

import core.AdContext;

import logging.Logger;

import placement.AdsState;

import startup.AdExecutionContext;

public final class InterstitialAdsState extends AdsState {
    public final AdExecutionContext callbacks;
    public InterstitialAdsDispatcher dispatcher;
    public boolean enabled;
    public Activity activity;
    public final InterstitialPlacement placement;
    public long lastShownTime;

    public InterstitialAdsState(final InterstitialPlacement placement, final AdContext adContext, final Logger logger) {
        super(adContext, logger);
        // Starts enabled. activity and dispatcher stay null and lastShownTime stays 0 until
        // callers assign them.
        this.enabled = true;
        this.placement = placement;
        this.callbacks = new AdExecutionContext(adContext);
    }
}
