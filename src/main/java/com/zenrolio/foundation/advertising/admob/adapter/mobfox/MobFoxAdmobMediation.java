/*
 * Gives the MobFox ad provider a single static registration entry point that passes on the
 * application and the trial-edition flag. The private constructor keeps the class from being
 * instantiated.
 */
package com.zenrolio.foundation.advertising.admob.adapter.mobfox;

import android.app.Application;

import com.zenrolio.foundation.advertising.mobfox.MobFoxAdProvider;

public final class MobFoxAdmobMediation {

    private MobFoxAdmobMediation() {
    }

    public static void register(Application application,
                                 boolean trialEdition) {
        MobFoxAdProvider.register(application, trialEdition);
    }
}
