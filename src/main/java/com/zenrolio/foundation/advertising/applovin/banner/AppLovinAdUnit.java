/*
 * Implements an AppLovin banner ad unit on top of AdViewRegistry. The superclass receives the
 * wrapper's MaxAdView, the listener adapter and this class's logger. Ad requests and view
 * destruction are delegated to the wrapper. AppLovinAdUnitFactory builds the wrapper and adapter
 * around the same view, so all three share one MaxAdView.
 */
package com.zenrolio.foundation.advertising.applovin.banner;

import com.zenrolio.foundation.advertising.applovin.configuration.AppLovinBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;

import kotlin.jvm.internal.Intrinsics;

import markers.DefaultConstructorMarker;

import logging.Logger;
import logging.LoggerFactory;

import adnetworks.AdViewRegistry;

public final class AppLovinAdUnit extends AdViewRegistry {
    private final AppLovinAdWrapper adUnitWrapper;
    public static final Companion Companion = new Companion(null);
    private static final Logger log = LoggerFactory.getLogger("AppLovinAdUnit");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AppLovinAdUnit(AppLovinAdWrapper adUnitWrapper, AppLovinAdListenerAdapter adListenerAdapter) {
        // Because super must come first, adUnitWrapper is dereferenced here before its named null
        // check runs.
        super(adUnitWrapper.getAdView(), adListenerAdapter, log);
        Intrinsics.checkNotNullParameter(adUnitWrapper, "adUnitWrapper");
        Intrinsics.checkNotNullParameter(adListenerAdapter, "adListenerAdapter");
        this.adUnitWrapper = adUnitWrapper;
    }

    @Override
    public void destroyAdView() {
        this.adUnitWrapper.destroyAd();
    }

    @Override
    public Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        // Ties this unit to the same configuration class the listener adapter records mediated
        // statuses under.
        return AppLovinBannerAdUnitConfiguration.class;
    }

    @Override
    public void internalRequestAd() {
        this.adUnitWrapper.loadAd();
    }

    @Override
    public boolean shouldFailNonPersonalizedAds() {
        // Always answers false to the base class's query about failing non-personalized ads.
        return false;
    }
}
