/*
 * Creates AppLovin banner ad units for one activity. For each configuration it builds an
 * AppLovinAdWrapper from the configuration's ad unit ID. It then passes that wrapper's MaxAdView
 * to a new listener adapter, so the unit, listener and view share a single view instance.
 */
package com.zenrolio.foundation.advertising.applovin.banner;

import android.app.Activity;

import com.zenrolio.foundation.advertising.applovin.configuration.AppLovinBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinAdUnitFactory implements IAdUnitFactory<AppLovinBannerAdUnitConfiguration> {
    private final Activity context;

    public AppLovinAdUnitFactory(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public IAdUnit create(AppLovinBannerAdUnitConfiguration adConfiguration) {
        Activity activity = this.context;
        // A null configuration fails here, before any view is created.
        Intrinsics.checkNotNull(adConfiguration);
        String adUnitId = adConfiguration.getAdUnitId();
        Intrinsics.checkNotNullExpressionValue(adUnitId, "adConfiguration!!.adUnitId");
        AppLovinAdWrapper appLovinAdWrapper = new AppLovinAdWrapper(activity, adUnitId);
        return new AppLovinAdUnit(appLovinAdWrapper, new AppLovinAdListenerAdapter(appLovinAdWrapper.getAdView()));
    }
}
