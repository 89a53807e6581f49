/*
 * Sets up Facebook Audience Network mediation. configure registers the audience-network activity
 * filter, a default initializer and the SDK package prefix, unless the network is already
 * configured. setTestDevices stores a copy of the device IDs in static state. initAudienceNetwork
 * first registers those IDs with AdSettings when debug is enabled, then queries the SDK's
 * initialization state. setTestDevices must run before initAudienceNetwork for the IDs to take
 * effect.
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.ActivityRegistry;
import com.zenrolio.foundation.android.AndroidApplication;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import settings.DebugSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import adnetworks.AdNetworkManager;

import locator.ServiceLocator;

import arrays.ArrayUtils;

public final class FacebookAdMobMediation {
    public static final FacebookAdMobMediation INSTANCE = new FacebookAdMobMediation();
    /**
     * Stays null until setTestDevices is called; initTestDevices treats null as meaning no test
     * devices.
     */
    private static List<String> testDevices = null;

    private FacebookAdMobMediation() {
    }

    /**
     * An intent with no component gives a null class name and therefore false.
     */
    public static final boolean isAudienceNetworkActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        return Intrinsics.areEqual("com.facebook.ads.AudienceNetworkActivity", component != null ? component.getClassName() : null);
    }

    public static final void initAudienceNetwork() {
        INSTANCE.initTestDevices();
        AudienceNetworkAds.isInitialized(AndroidApplication.getContext());
    }

    public static final void configure(boolean z) {
        if (AdNetworkManager.isConfigured(FacebookBannerAdUnitConfiguration.class, z)) {
            return;
        }
        ActivityRegistry.getInstance().register(FacebookActivityFilter.AUDIENCE_NETWORK);
        AdNetworkManager.addInitializer(FacebookInitializer.DEFAULT);
        AdNetworkManager.registerPackages(FacebookBannerAdUnitConfiguration.class, new String[]{"com.facebook.ads"});
    }

    private final void initTestDevices() {
        boolean isDebugEnabled = ((DebugSettings) ServiceLocator.get()).isDebugEnabled();
        // Returns without touching AdSettings when debug is off or no list was set. An empty list
        // simply adds nothing.
        if (!isDebugEnabled || testDevices == null) {
            return;
        }
        Iterator<String> it = testDevices.iterator();
        while (it.hasNext()) {
            AdSettings.addTestDevice(it.next());
        }
    }

    public static final void setTestDevices(String... testDeviceIds) {
        Intrinsics.checkNotNullParameter(testDeviceIds, "testDeviceIds");
        // Arrays.copyOf copies the varargs array, so later writes to the caller's array do not
        // reach the stored list.
        testDevices = ArrayUtils.asList(Arrays.copyOf(testDeviceIds, testDeviceIds.length));
    }
}
