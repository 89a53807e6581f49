/*
 * Registers a startup task that, once it runs with an activity, adds the com.facebook.ads package
 * to the startup provider packages.
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook

import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import startup.Startup
import startup.StartupTask

internal class FacebookProviderInitializer : AdProviderInitializer() {
    override fun configure(context: Context) {
        Startup.registerProvider(false, object : StartupTask {
            override suspend fun initialize(activity: Activity) {
                Startup.addProviderPackages("com.facebook.ads")
            }

            // Initialize only appends a package name, so cancelling has no work to undo.
            override fun onCanceled() {}
        })
    }
}
