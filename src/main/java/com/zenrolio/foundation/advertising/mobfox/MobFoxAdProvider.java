/*
 * Links the MobFox banner configuration class to its unit factory, its wrapper class and two
 * package names through the framework's static helpers. The static register method forwards to one
 * private singleton, and registration stops early when the first check on the configuration class
 * returns true.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.app.Application;

import com.zenrolio.foundation.advertising.configuration.MobFoxBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.b.e;
import com.zenrolio.foundation.android.advertising.b.f;

public final class MobFoxAdProvider implements e {

    private final static e instance = new MobFoxAdProvider();

    public static void register(Application application, boolean throwOnFailure) {
        instance.registerProvider(application, throwOnFailure);
    }

    @Override
    public void registerProvider(Application application, boolean throwOnFailure) {

        // Only when this returns false do the three calls below run; throwOnFailure is passed
        // through unchanged.
        if (f.a(MobFoxBannerAdUnitConfiguration.class, throwOnFailure)) {
            return;
        }

        f.a(MobFoxBannerAdUnitConfiguration.class, MobFoxAdUnitFactory.class);
        f.b(MobFoxBannerAdUnitConfiguration.class, MobFoxAdWrapper.class);

        f.a(MobFoxBannerAdUnitConfiguration.class, "com.mobfox", "com.danikula.videocache");
    }

    /**
     * Private, so the static instance is the only one.
     */
    private MobFoxAdProvider() {
    }
}
