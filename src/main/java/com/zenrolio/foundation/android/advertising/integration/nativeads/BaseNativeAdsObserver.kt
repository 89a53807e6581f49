/*
 * Observer whose onStart and onStop each throw NullPointerException when a lifecycle owner it
 * watches starts or stops.
 */
package com.zenrolio.foundation.android.advertising.integration.nativeads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class BaseNativeAdsObserver : DefaultLifecycleObserver{

    override fun onStart(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onStop(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
