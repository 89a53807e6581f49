/*
 * Calls retryInstall on the module manager each time the observed lifecycle owner resumes, so the
 * install gets another attempt.
 */
package com.zenrolio.foundation.android.advertising.dynamicfeature

import unnamed.DynamicModuleManager
import unnamed.LifecycleObserver2
import unnamed.LifecycleOwner

internal class AdsDynamicFeatureManagerLifecycleObserver(private val manager: DynamicModuleManager) : LifecycleObserver2 {
    override fun onResume(owner: LifecycleOwner) {
        manager.retryInstall()
    }
}
