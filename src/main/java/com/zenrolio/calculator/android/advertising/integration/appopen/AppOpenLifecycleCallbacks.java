/*
 * Activity lifecycle callback whose kind picks its target. Kind 0 records each started activity in
 * an AppOpenAdManager so the ad can be shown on it. Kind 1 records each created activity as
 * currentActivity on a CalculatorApplicationDelegateBase. Any other kind does nothing in these two
 * handlers.
 */
package com.zenrolio.calculator.android.advertising.integration.appopen;

import android.app.Activity;
import android.os.Bundle;

import app.actions.ActivityLifecycleCallbacksAdapter;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;

public final class AppOpenLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {

    public final int kind;
    public final Object target;

    public AppOpenLifecycleCallbacks(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override // ActivityLifecycleCallbacksAdapter
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 1:
                CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) this.target;
                delegate.currentActivity = activity;
                return;
            default:
                return;
        }
    }

    @Override // ActivityLifecycleCallbacksAdapter
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // While an ad is showing, the activity it was shown on stays recorded, so
                // activities started in the meantime do not replace it.
                if (!appOpenAdManager.isShowingAd) {
                    appOpenAdManager.activity = activity;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
