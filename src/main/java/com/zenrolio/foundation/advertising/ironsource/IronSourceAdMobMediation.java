/*
 * Connects IronSource to the shared ad setup: configure registers an ad-activity predicate,
 * IronSource's package prefixes and an initializer that calls applyConsent. applyConsent passes
 * the consent flag to IronSource and registers an application-wide lifecycle callback. That
 * callback forwards pause and resume to IronSource only for activities matching the app's own
 * class prefix or the foundation package, or extending ZenrolioActivity.
 */
package com.zenrolio.foundation.advertising.ironsource;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.AndroidApplication;
import com.zenrolio.foundation.android.ZenrolioActivity;
import com.zenrolio.foundation.android.MediationRegistry;
import com.ironsource.mediationsdk.IronSource;

import lifecycle.ActivityLifecycleCallbacksAdapter;

import kotlin.jvm.internal.Intrinsics;

import sm.n_2;
import sm.o_2;

import adnetworks.AdNetworkManager;

public final class IronSourceAdMobMediation {
    private static final String ZENROLIO_PACKAGE = "com.zenrolio.foundation";
    public static final IronSourceAdMobMediation INSTANCE = new IronSourceAdMobMediation();

    private IronSourceAdMobMediation() {
    }

    /**
     * Returns false for an intent with no explicit component or a null class name; otherwise the
     * result is n_2.d applied to the class name and the IronSource controller package.
     */
    public static boolean isIronSourceAdActivity(Intent intent) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String className = componentName.getClassName();
            return className != null && n_2.d(className, "com.ironsource.sdk.controller");
        }
        return false;
    }

    public static final void configure(boolean isDebug) {
        // Returns early when IronSource already counts as configured for this debug flag, so
        // nothing is registered twice.
        if (AdNetworkManager.isConfigured(IronSourceBannerAdUnitConfiguration.class, isDebug)) {
            return;
        }
        MediationRegistry.getInstance().register(IronSourceAdMobMediation::isIronSourceAdActivity);
        AdNetworkManager.registerPackages(IronSourceBannerAdUnitConfiguration.class, "com.ironsource", "com.iab.omid.library.ironsrc");
        // The lambda captures isDebug and hands it to applyConsent when the initializer runs.
        AdNetworkManager.addInitializer(() -> applyConsent(isDebug));
    }

    public static void applyConsent(boolean isGdprConsentGranted) {
        IronSource.setConsent(isGdprConsentGranted);
        // Each call registers another callback object, so calling applyConsent twice forwards
        // every matching pause and resume to IronSource twice.
        AndroidApplication.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            // Package of the application class, used to match the app's own activities
            private final String appClassName;

            {
                String name = AndroidApplication.getInstance().getClass().getName();
                // Computed once when the callback is created: the application's class name cut off
                // at the index o_2.i returns for '.'.
                String substring = name.substring(0, o_2.i(name, '.'));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                this.appClassName = substring;
            }

            public final String getAppClassName() {
                return this.appClassName;
            }

            @Override // lifecycle.ActivityLifecycleCallbacksAdapter, android.app.Application.ActivityLifecycleCallbacks
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Only activities whose class name passes the n_2.d check against the app prefix
                // or the foundation package, or that extend ZenrolioActivity, are forwarded.
                // Every other activity is ignored.
                if (n_2.d(activity.getClass().getName(), this.appClassName) || n_2.d(activity.getClass().getName(), "com.zenrolio.foundation") || (activity instanceof ZenrolioActivity)) {
                    IronSource.onPause(activity);
                }
            }

            @Override // lifecycle.ActivityLifecycleCallbacksAdapter, android.app.Application.ActivityLifecycleCallbacks
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Uses the same three tests as onActivityPaused, so resume and pause reach
                // IronSource for the same set of activities.
                if (n_2.d(activity.getClass().getName(), this.appClassName) || n_2.d(activity.getClass().getName(), "com.zenrolio.foundation") || (activity instanceof ZenrolioActivity)) {
                    IronSource.onResume(activity);
                }
            }
        });
    }
}
