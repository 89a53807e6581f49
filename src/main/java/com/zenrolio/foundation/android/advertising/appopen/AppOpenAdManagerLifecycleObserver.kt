/*
 * When the observed lifecycle starts, asks AppOpenAdManager to show an app open ad on its current
 * activity, but only if that activity is an AppOpenAdHost with the ad enabled; on stop, it records
 * the time the app went to the background.
 */
package com.zenrolio.foundation.android.advertising.appopen

import adhost.AppOpenAdHost
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AppOpenAdManager

class AppOpenAdManagerLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val activity = AppOpenAdManager.currentActivity ?: return
        if (activity is AppOpenAdHost && activity.isAppOpenAdEnabled()) {
            AppOpenAdManager.showAd(activity)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        AppOpenAdManager.backgroundTime = SystemClock.elapsedRealtime()
    }
}
