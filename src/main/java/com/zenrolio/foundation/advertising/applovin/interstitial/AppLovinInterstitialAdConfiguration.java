/*
 * Creates AppLovin interstitial units. The InterstitialAdConfiguration base keeps the ad unit id
 * and the poststitial flag, and createAdUnit turns them into an AppLovinInterstitialAdUnit bound
 * to the given activity and execution context.
 */
package com.zenrolio.foundation.advertising.applovin.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;

import kotlin.jvm.internal.Intrinsics;

import yd.BidCoordinator;

public final class AppLovinInterstitialAdConfiguration extends InterstitialAdConfiguration {

    public AppLovinInterstitialAdConfiguration(String adUnitId, boolean isPoststitial) {
        super(adUnitId, isPoststitial);
        // A null adUnitId makes this check throw.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    }

    @Override
    public InterstitialAdUnit createAdUnit(
            Activity activity,
            IAdExecutionContext adExecutionContext,
            BidCoordinator bidCoordinator,
            IUserTargetingInformation userTargetingInformation) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adExecutionContext, "adExecutionContext");
        Intrinsics.checkNotNullParameter(bidCoordinator, "bidCoordinator");
        Intrinsics.checkNotNullParameter(userTargetingInformation, "userTargetingInformation");
        AppLovinInterstitialAdUnit.Companion companion = AppLovinInterstitialAdUnit.Companion;
        String adUnitId = getAdUnitId();
        // Throws if the base returns a null id, before any unit is built.
        Intrinsics.checkNotNullExpressionValue(adUnitId, "adUnitId");
        // bidCoordinator and userTargetingInformation are checked for null but not passed on. The
        // unit receives only the activity, the execution context, the id and the poststitial flag.
        return new AppLovinInterstitialAdUnit(activity, adExecutionContext, adUnitId, isPoststitial());
    }
}
