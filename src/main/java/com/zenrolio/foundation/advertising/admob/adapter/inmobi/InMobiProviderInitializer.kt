/*
 * Registers a startup task that, once it runs with an activity, adds the com.inmobi package to the
 * startup provider packages.
 */
package com.zenrolio.foundation.advertising.admob.adapter.inmobi

import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import startup.Startup
import startup.StartupTask

internal class InMobiProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        Startup.registerProvider(false, object : StartupTask {
            override suspend fun initialize(activity: Activity) {
                Startup.addProviderPackages("com.inmobi")
            }

            // Initialize only appends a package name, so cancelling has nothing to undo.
            override fun onCanceled() {}
        })
    }
}
