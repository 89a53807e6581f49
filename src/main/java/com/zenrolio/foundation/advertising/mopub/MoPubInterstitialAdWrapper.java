/*
 * Wraps one MoPubInterstitial, created for an activity and ad unit, with a keyword string built
 * once from user targeting info. The SDK listener set in the constructor sends each event to two
 * slots: an external listener supplied through setListener, and an internal listener that load()
 * replaces on every call. load() resets the keywords, lets MoPub interstitial bid helpers from the
 * coordinator adjust the interstitial, installs a listener that reports clicks to all of this
 * load's helpers, and only then starts the SDK load. show and destroy delegate directly to the SDK
 * object.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.Collection;
import java.util.Map;

import oc.a1_2;

import q9.c_2;

import v9.g_2;
import v9.i_2;

public class MoPubInterstitialAdWrapper {

    private final MoPubInterstitial moPubInterstitial;
    /**
     * Final and built in the constructor, so targeting changes made later are not reflected in
     * this wrapper.
     */
    private final String userTargetingKeywords;
    private final i_2 bidCoordinator;

    /**
     * Null until setListener is called, and then skipped by the fan-out.
     */
    private MoPubInterstitial.InterstitialAdListener externalBannerAdListener;
    /**
     * Null before the first load(), and reset by each load, so clicks are reported only to the
     * helpers collected by the most recent load.
     */
    private MoPubInterstitial.InterstitialAdListener internalBannerAdListener;

    public MoPubInterstitialAdWrapper(Activity activity, i_2 bidCoordinator, String adUnit, IUserTargetingInformation userTargetingInformation) {
        this.bidCoordinator = bidCoordinator;
        moPubInterstitial = new MoPubInterstitial(activity, adUnit);
        userTargetingKeywords = MoPubAdWrapper.formatKeywords(userTargetingInformation);
        // Forwards every event to the external listener first, then to the internal one
        moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {

            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                // Each slot is checked separately because either one can be null on its own.
                if (externalBannerAdListener != null) {
                    externalBannerAdListener.onInterstitialClicked(interstitial);
                }

                if (internalBannerAdListener != null) {
                    internalBannerAdListener.onInterstitialClicked(interstitial);
                }
            }

            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                if (externalBannerAdListener != null) {
                    externalBannerAdListener.onInterstitialDismissed(interstitial);
                }

                if (internalBannerAdListener != null) {
                    internalBannerAdListener.onInterstitialDismissed(interstitial);
                }
            }

            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode exception) {
                if (externalBannerAdListener != null) {
                    externalBannerAdListener.onInterstitialFailed(interstitial, exception);
                }

                if (internalBannerAdListener != null) {
                    internalBannerAdListener.onInterstitialFailed(interstitial, exception);
                }
            }

            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                if (externalBannerAdListener != null) {
                    externalBannerAdListener.onInterstitialLoaded(interstitial);
                }

                if (internalBannerAdListener != null) {
                    internalBannerAdListener.onInterstitialLoaded(interstitial);
                }
            }

            public void onInterstitialShown(MoPubInterstitial interstitial) {
                if (externalBannerAdListener != null) {
                    externalBannerAdListener.onInterstitialShown(interstitial);
                }

                if (internalBannerAdListener != null) {
                    internalBannerAdListener.onInterstitialShown(interstitial);
                }
            }

        });

    }

    public void destroy() {
        moPubInterstitial.destroy();
    }

    public String getSearchModifier() {
        // Only whether a location is set is passed on, not the location itself.
        return MoPubAdWrapper.getSearchModifier(moPubInterstitial.getLocation() != null, userTargetingKeywords);
    }

    public void load() {
        // Sets the keywords back to the targeting string before the helpers run, so keyword
        // changes a helper made on an earlier load are not carried into this one.
        moPubInterstitial.setKeywords(userTargetingKeywords);
        // The returned collection is also captured by the click listener below, so the same
        // helpers see both configuration and clicks.
        final Collection<g_2> bidConfigurationHelpers = bidCoordinator.d(a1_2.c);
        for (g_2 bidConfigurationHelper : bidConfigurationHelpers) {
            // Only MoPub interstitial helpers can change the interstitial; other helper types skip
            // this step but still receive click reports.
            if (bidConfigurationHelper instanceof MoPubInterstitialBidConfigurationHelper) {
                MoPubInterstitialBidConfigurationHelper moPubConfigHelper = (MoPubInterstitialBidConfigurationHelper) bidConfigurationHelper;
                moPubConfigHelper.configureMoPubView(moPubInterstitial);
            }
        }

        // Reports clicks on this load's ad to all bid configuration helpers
        internalBannerAdListener = new MoPubInterstitial.InterstitialAdListener() {

            // Clicks are the only event forwarded to the helpers; the other callbacks are left
            // empty.
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                for (g_2 bidConfigurationHelper : bidConfigurationHelpers) {
                    bidConfigurationHelper.handleClicked();
                }
            }

            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            }

            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode exception) {
            }

            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

        };

        // Loading starts only after the internal listener is in place, so a click on this load's
        // ad cannot reach an older helper set.
        moPubInterstitial.load();
    }

    /**
     * Replaces any earlier external listener; only one is kept.
     */
    public void setListener(MoPubInterstitialAdListenerAdapter adListener) {
        this.externalBannerAdListener = adListener;
    }

    public void setMediatedAdHelperFactory(c_2 helperFactory) {
        // The current extras are read, updated and written back, so other entries stay, and an
        // earlier "ad_helper" value is overwritten.
        Map<String, Object> extras = moPubInterstitial.getLocalExtras();
        extras.put("ad_helper", helperFactory);
        moPubInterstitial.setLocalExtras(extras);
    }

    public void show() {
        moPubInterstitial.show();
    }

}
