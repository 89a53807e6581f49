/*
 * Application class that supplies a dynamic ads configuration, built from the "adsDynamic" feature
 * with two AdMob mediation adapters and the boolean false, and logs a verbose line on creation.
 */
package com.zenrolio.calculator.freedecimal;

import android.util.Log;

import unnamed.AdMediationAdapter;
import unnamed.AdsConfig;
import unnamed.AdsDynamicFeatureConfig;
import unnamed.DynamicAdsConfig;
import unnamed.InjectedApplication;

import kotlin.collections.SetsKt;

public final class CalculatorApplicationDecimalFree extends InjectedApplication {
    @Override
    public final AdsConfig createAdsConfig() {
        return new DynamicAdsConfig(new AdsDynamicFeatureConfig("adsDynamic", SetsKt.setOf(AdMediationAdapter.ADMOB_VUNGLE, AdMediationAdapter.ADMOB_FACEBOOK), false), null, 2, null);
    }

    @Override
    public final void onCreate() {
        // The superclass startup runs before the log line.
        super.onCreate();
        Log.v("Application", "CalculatorApplicationDecimalFree: onCreate");
    }
}
