/*
 * Bridges AppLovin MAX banner callbacks to the shared banner listener base. The constructor
 * installs an anonymous MaxAdViewAdListener on the given view. That listener forwards load
 * success, load failure, click, expand and collapse to the base class's handlers. Hidden,
 * displayed and display-failed events are deliberately left empty.
 */
package com.zenrolio.foundation.advertising.applovin.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.zenrolio.foundation.advertising.applovin.configuration.AppLovinBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinAdListenerAdapter extends BannerAdUnitListenerAdapterBase {
    public AppLovinAdListenerAdapter(MaxAdView adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                AppLovinAdListenerAdapter.this.onAdCollapsed();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Records the mediated network name reported by MAX as received under
                // AppLovinBannerAdUnitConfiguration, before onReceivedAd. A null ad or null name
                // becomes the empty string, so a status is always recorded.
                String networkName = maxAd != null ? maxAd.getNetworkName() : null;
                AppLovinAdListenerAdapter.this.setMediatedProviderStatus(AppLovinBannerAdUnitConfiguration.class, networkName == null ? "" : networkName, AdStatus.received());
                AppLovinAdListenerAdapter.this.onReceivedAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
                // Expansion carries no detail to pass on, so null goes to the base handler.
                AppLovinAdListenerAdapter.this.onAdExpanded(null);
            }

            @Override
            public void onAdLoadFailed(String str, MaxError maxError) {
                AppLovinAdListenerAdapter appLovinAdListenerAdapter = AppLovinAdListenerAdapter.this;
                // A null error or null message falls back to a fixed text, so onAdFailure always
                // receives a message.
                String message = maxError != null ? maxError.getMessage() : null;
                if (message == null) {
                    message = "Failed to load banner ad";
                }
                appLovinAdListenerAdapter.onAdFailure(message);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                AppLovinAdListenerAdapter.this.onAdClicked();
            }
        });
    }
}
