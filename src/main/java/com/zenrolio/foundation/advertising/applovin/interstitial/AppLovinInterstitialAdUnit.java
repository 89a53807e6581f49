/*
 * Wraps one AppLovin MAX interstitial in the InterstitialAdUnit lifecycle. internalLoadAd creates
 * a MaxInterstitialAd and attaches a listener that turns MAX callbacks into the base class's
 * notify calls and provider-event logs, then starts loading. internalShowAd and isAdLoaded act on
 * that same instance, and destroyAd releases it. The network name of the last loaded ad is kept
 * for getMediatedAdName.
 */
package com.zenrolio.foundation.advertising.applovin.interstitial;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.LoggingAdStatusListener;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;

import kotlin.jvm.internal.Intrinsics;

import km.DefaultConstructorMarker;

import mg.Logger;
import mg.LoggerFactory;

public final class AppLovinInterstitialAdUnit extends InterstitialAdUnit {
    public static final Companion Companion = new Companion(null);
    private static final Logger log = LoggerFactory.getLogger("AppLovinInterstitialAdUnit");
    private final Activity activity;
    private final String adUnitId;
    /**
     * Null before the first load and after destroyAd; each internalLoadAd call replaces it with a
     * new instance.
     */
    private MaxInterstitialAd interstitialAd;
    private final boolean isPoststitial;
    /**
     * Set only in onAdLoaded and never cleared by destroyAd, so it keeps the most recent loaded
     * network name.
     */
    private String loadedMediatedAdName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AppLovinInterstitialAdUnit(
            Activity activity, IAdExecutionContext adExecutionContext, String adUnitId, boolean isPoststitial) {
        super(log, adExecutionContext);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adExecutionContext, "adExecutionContext");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.isPoststitial = isPoststitial;
    }

    @Override
    public void destroyAd() {
        // Clearing the field after destroy makes internalShowAd a no-op and isAdLoaded false until
        // the next load.
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        this.interstitialAd = null;
    }

    @Override
    public String getMediatedAdName() {
        String name = this.loadedMediatedAdName;
        // Returns an empty string before any successful load, or when MAX gave a null network
        // name.
        return name == null ? "" : name;
    }

    @Override
    public String getName() {
        return "AppLovinInterstitial";
    }

    @Override
    public void internalLoadAd() {
        MaxAdListener listener = new MaxAdListener() {

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // Display failures are reported as INTERNAL_ERROR, whereas load failures are
                // reported as NO_FILL.
                AppLovinInterstitialAdUnit.this.notifyFailed(AdError.INTERNAL_ERROR);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                AppLovinInterstitialAdUnit.this.notifyDisplayed();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                AppLovinInterstitialAdUnit.this.notifyDismissed();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                // Every load failure, whatever the MaxError, is reported as NO_FILL and logged as
                // FAILED with no network name.
                AppLovinInterstitialAdUnit.this.notifyFailed(AdError.NO_FILL);
                LoggingAdStatusListener.logInterstitialProviderEvent(
                        AdStatus.Type.FAILED, AppLovinInterstitialAdUnit.this.isPoststitial, null);
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // notifyLoaded runs before the network name is stored. Anything it triggers
                // synchronously therefore still sees the previous name through getMediatedAdName.
                AppLovinInterstitialAdUnit.this.notifyLoaded();
                AppLovinInterstitialAdUnit.this.loadedMediatedAdName =
                        maxAd != null ? maxAd.getNetworkName() : null;
                LoggingAdStatusListener.logInterstitialProviderEvent(
                        AdStatus.Type.RECEIVED,
                        AppLovinInterstitialAdUnit.this.isPoststitial,
                        AppLovinInterstitialAdUnit.this.loadedMediatedAdName);
            }
        };
        // A fresh MAX ad is created on every load. The listener is set before loadAd, so load
        // callbacks reach it.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.adUnitId, this.activity);
        this.interstitialAd = maxInterstitialAd;
        maxInterstitialAd.setListener(listener);
        MaxInterstitialAd currentAd = this.interstitialAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }
        // REQUESTING is logged after loadAd has been called.
        LoggingAdStatusListener.logInterstitialProviderEvent(
                AdStatus.Type.REQUESTING, this.isPoststitial, null);
    }

    @Override
    public void internalShowAd() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            // Does nothing when no ad exists; readiness is not checked here.
            maxInterstitialAd.showAd();
        }
    }

    @Override
    public boolean isAdLoaded() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        // True only when an instance exists and MAX reports it ready to show.
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }
}
