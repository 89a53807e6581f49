/*
 * Creates and tears down the single AppOpenAdManager kept in AppOpenAdManager.instance. onLoaded()
 * builds one when the shared Container reports closed, registers that manager's observer and
 * activity callbacks, and starts its first load. onFailed() reverses all of this.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import androidx.lifecycle.t0_2;

import app.ads.interstitial.AdCallback;
import app.state.Container;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class AppOpenAdController implements AdCallback {

    public final Container settings;

    public AppOpenAdController(Container container) {

        this.settings = container;
    }

    @Override // app.ads.interstitial.AdCallback
    public final void onFailed() {
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
        if (appOpenAdManager != null) {
            // Undoes the two registrations made in onLoaded() and drops any loaded ad.
            // AppOpenAdManager.instance is cleared, so a later onLoaded() sets it up again.
            t0_2.l.h.c(appOpenAdManager.lifecycleObserver);
            ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks(appOpenAdManager.activityCallbacks);
            appOpenAdManager.appOpenAd = null;
            AppOpenAdManager.instance = null;
        }
    }

    @Override // app.ads.interstitial.AdCallback
    public final void onLoaded() {
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
        Container container = this.settings;
        // The instance test keeps onLoaded() from building a second manager and registering its
        // callbacks twice. While a manager exists, or while isClosed() is false, the call does
        // nothing.
        if (container.isClosed() && AppOpenAdManager.instance == null) {
            AppOpenAdManager appOpenAdManager2 = new AppOpenAdManager(container);
            AppOpenAdManager.instance = appOpenAdManager2;
            t0_2.l.h.a(appOpenAdManager2.lifecycleObserver);
            ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks(appOpenAdManager2.activityCallbacks);
            // loadAd() repeats the isClosed() check and adds its own session and in-flight checks,
            // so this first request may still be skipped.
            appOpenAdManager2.loadAd();
        }
    }
}
