/*
 * Starts and stops one shared AppOpenAdManager in response to app lifecycle calls. enable builds a
 * manager only when the policy's isDirty() is true and none exists, passes its lifecycleObserver
 * to d0_2.k.h.a, registers its activity callbacks and starts a load. disable reverses those steps
 * and clears the instance, so a later enable can build a fresh manager.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import androidx.lifecycle.d0_2;

import com.zenrolio.foundation.android.BaseApplication;

import lifecycle.AppLifecycleListener;

import settings.binding.OptionBinder;

public final class AppOpenAdLifecycle implements AppLifecycleListener {
    public final OptionBinder adPolicy;

    public AppOpenAdLifecycle(OptionBinder adPolicy) {
        this.adPolicy = adPolicy;
    }

    @Override
    public void enable() {
        AppOpenAdManager instance = AppOpenAdManager.instance;
        OptionBinder adPolicy = this.adPolicy;
        if (adPolicy.isDirty()) {
            // This null check keeps repeated enable calls from creating a second manager or
            // registering its callbacks twice.
            if (AppOpenAdManager.instance == null) {
                AppOpenAdManager.instance = new AppOpenAdManager(adPolicy);
                d0_2.k.h.a(AppOpenAdManager.instance.lifecycleObserver);
                BaseApplication.getInstance().registerActivityLifecycleCallbacks(AppOpenAdManager.instance.activityCallbacks);
                AppOpenAdManager.instance.loadAd();
            }
        }
    }

    @Override
    public void disable() {
        AppOpenAdManager instance = AppOpenAdManager.instance;
        // When no manager exists, disable does nothing, so calling it before enable or twice in a
        // row is harmless.
        if (instance != null) {
            d0_2.k.h.c(instance.lifecycleObserver);
            BaseApplication.getInstance().unregisterActivityLifecycleCallbacks(instance.activityCallbacks);
            // The loaded ad is dropped and the manager is cleared from AppOpenAdManager.instance.
            instance.appOpenAd = null;
            AppOpenAdManager.instance = null;
        }
    }
}
