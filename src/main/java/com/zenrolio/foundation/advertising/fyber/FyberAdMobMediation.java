/*
 * Provides static entry points for using Fyber with AdMob mediation. configure registers the Fyber
 * SDK packages with AdNetworkManager, registers the Facebook adapter and adds a consent action.
 * applyGdprConsent forwards consent only once the Inneractive SDK is initialized.
 * isInneractiveActivity recognizes the SDK's own activities by class name.
 */
package com.zenrolio.foundation.advertising.fyber;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.advertising.admob.adapter.facebook.FacebookAdapter;
import com.zenrolio.foundation.android.ServiceLocator;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import eb.ConsentAction;

import sm.StringsKt;

import wd.AdNetworkManager;

public final class FyberAdMobMediation {

    public static final FyberAdMobMediation INSTANCE = new FyberAdMobMediation();

    private void setGdprConsent(boolean consent) {
        // Consent passed before the SDK is initialized is dropped, not stored.
        if (InneractiveAdManager.wasInitialized()) {
            InneractiveAdManager.setGdprConsent(consent);
        }
    }

    private boolean isInneractiveComponent(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String className = component.getClassName();
            // Matches by class-name prefix, so any activity under that package counts. An intent
            // without an explicit component returns false.
            return className != null && StringsKt.startsWith(className, "com.fyber.inneractive.sdk.activities");
        }
        return false;
    }

    public static final boolean isInneractiveActivity(Intent intent) {
        return INSTANCE.isInneractiveComponent(intent);
    }

    public static final void applyGdprConsent(boolean acceptAllTracking) {
        INSTANCE.setGdprConsent(acceptAllTracking);
    }

    public static final void configure(final boolean initiallyAcceptAllTracking) {
        // Returns early when AdNetworkManager reports the Fyber configuration class as already
        // registered, so the steps below are not repeated.
        if (AdNetworkManager.isRegistered(FyberBannerAdUnitConfiguration.class, initiallyAcceptAllTracking)) {
            return;
        }
        String[] packageNames = new String[]{ "com.fyber.inneractive.sdk", "com.fyber.marketplace.fairbid" };
        AdNetworkManager.registerPackageNames(FyberBannerAdUnitConfiguration.class, packageNames);
        ServiceLocator.getInstance().register(FacebookAdapter.DEFAULT);
        // The consent action carries the initial tracking choice given to configure.
        AdNetworkManager.addConsentAction(new ConsentAction(initiallyAcceptAllTracking, 2));
    }

    private FyberAdMobMediation() { }
}
