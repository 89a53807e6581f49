/*
 * Configures AppLovin mediation. configure runs only when isConfigured answers false. It registers
 * an activity filter, registers the SDK package prefixes, and queues a ConsentTask initializer.
 * The filter lets through the AppLovin fullscreen activity and launches made from click-tracking
 * code. enableVerboseLogging and setTestDevices only record static settings. applySettings later
 * pushes those settings into the SDK, together with the consent flag and muting, but only if the
 * SDK already reports itself initialized. Settings must therefore be recorded before applySettings
 * runs.
 */
package com.zenrolio.foundation.advertising.applovin;

import android.content.ComponentName;
import android.content.Intent;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.zenrolio.foundation.advertising.applovin.configuration.AppLovinBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.ActivityIntentFilter;
import com.zenrolio.foundation.android.ActivityRegistry;
import com.zenrolio.foundation.android.AndroidApplication;

import settings.DebugSettings;

import tasks.ConsentTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import stacktrace.StackTraceHelper;

import adnetworks.AdNetworkManager;

import locator.ServiceLocator;

import arrays.ArrayUtils;

public final class AppLovinAdMobMediation {
    public static final AppLovinAdMobMediation INSTANCE = new AppLovinAdMobMediation();
    /**
     * Defaults to false; only enableVerboseLogging sets it, and nothing here resets it.
     */
    private static boolean verboseLogging;
    /**
     * Null until setTestDevices is called; it is handed to the SDK settings as it stands.
     */
    private static List<String> testDevices = null;

    private AppLovinAdMobMediation() {
    }

    public static final void applySettings(boolean z) {
        AppLovinSdk instance = AppLovinSdk.getInstance(AndroidApplication.getContext());
        // When the SDK is not yet initialized, nothing is applied, including the consent flag.
        if (instance.isInitialized()) {
            instance.getSettings().setVerboseLogging(verboseLogging);
            instance.getSettings().setTestDeviceAdvertisingIds(testDevices);
            AppLovinPrivacySettings.setHasUserConsent(z, AndroidApplication.getContext());
            // Audio is muted on every apply, regardless of consent or debug state.
            instance.getSettings().setMuted(true);
            // With debug enabled, the method returns and the verboseLogging value set above stays.
            // With debug off, isDebugEnabled is false at the next line, so verbose logging is
            // forced off even after enableVerboseLogging.
            boolean isDebugEnabled = ((DebugSettings) ServiceLocator.get()).isDebugEnabled();
            if (isDebugEnabled) {
                return;
            }
            instance.getSettings().setVerboseLogging(isDebugEnabled);
        }
    }

    public static final void configure(boolean z) {
        if (AdNetworkManager.isConfigured(AppLovinBannerAdUnitConfiguration.class, z)) {
            return;
        }
        ActivityRegistry.getInstance().register(new ActivityIntentFilter() {
            @Override
            public boolean shouldAllow(Intent intent) {
                String className;
                ComponentName component;
                // A null intent or a missing component gives a null class name. That fails the
                // fullscreen check and falls through to the stack check.
                if (intent == null || (component = intent.getComponent()) == null) {
                    className = null;
                } else {
                    className = component.getClassName();
                }
                if (Intrinsics.areEqual(className, "com.applovin.adview.AppLovinFullscreenActivity")) {
                    return true;
                }
                // Any other launch is allowed only when StackTraceHelper.contains finds
                // trackAndLaunchClick or trackAndLaunchVideoClick in the current thread's stack
                // trace.
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                return StackTraceHelper.contains(stackTrace, "trackAndLaunchClick") || StackTraceHelper.contains(stackTrace, "trackAndLaunchVideoClick");
            }
        });
        AdNetworkManager.registerPackages(AppLovinBannerAdUnitConfiguration.class, new String[]{"com.applovin", "com.iab.omid.library.applovin"});
        // The initializer receives the same flag z that was passed to configure.
        AdNetworkManager.addInitializer(new ConsentTask(z, 1));
    }

    public static final void enableVerboseLogging() {
        verboseLogging = true;
    }

    public static final void setTestDevices(String... testDeviceIds) {
        Intrinsics.checkNotNullParameter(testDeviceIds, "testDeviceIds");
        // The varargs array is copied first, so changes to the caller's array do not alter the
        // stored IDs.
        testDevices = ArrayUtils.asList(Arrays.copyOf(testDeviceIds, testDeviceIds.length));
    }
}
