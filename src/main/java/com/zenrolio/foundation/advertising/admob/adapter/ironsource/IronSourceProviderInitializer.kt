/*
 * Hooks IronSource into the shared ad provider registry. The registered setup applies the
 * personalized-ads choice, lets IronSource controller activities pass the start guard, and maps
 * IronSource's packages to the banner configuration class. The initialization listener passes
 * consent to IronSource. It then registers lifecycle callbacks that forward pause and resume to
 * IronSource, but only for activities that belong to the app or to this library.
 */
package com.zenrolio.foundation.advertising.admob.adapter.ironsource

import adproviders.AdProviderSetup
import adproviders.AdProviders
import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.android.ActivityStartFilter
import com.zenrolio.foundation.android.ActivityStartGuard
import com.zenrolio.foundation.android.ApplicationHolder
import com.zenrolio.foundation.android.FoundationActivity
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import com.ironsource.mediationsdk.IronSource
import lifecycle.ActivityLifecycleCallbacksAdapter

public class IronSourceProviderInitializer : AdProviderInitializer() {

    /**
     * Class-name prefix used to treat activities from this library as the app's own.
     */
    private val ZENROLIO_PACKAGE = "com.zenrolio.foundation"

    @Suppress("HardCodedStringLiteral")
    override fun configure(context: Context) {
        AdProviders.register(false, object : AdProviderSetup {
            override suspend fun initialize(activity: Activity, usePersonalizedAds: Boolean) {
                AdProviders.configurePersonalizedAds(IronSourceBannerAdUnitConfiguration::class.java, usePersonalizedAds)
                // Lets IronSource's own controller activities through
                ActivityStartGuard.getInstance().addFilter(ActivityStartFilter { intent ->
                    intent.component?.className?.startsWith("com.ironsource.sdk.controller") == true
                })

                AdProviders.registerPackages(
                    IronSourceBannerAdUnitConfiguration::class.java,
                    "com.ironsource",
                    "com.iab.omid.library.ironsrc"
                )
            }
        })

        AdProviders.addInitializationListener { hasUserConsent ->
            IronSource.setConsent(hasUserConsent)

            // The callbacks are registered inside the listener, so forwarding starts only after
            // initialization, and each run of the listener registers another set.
            ApplicationHolder.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
                // This is the package of the Application subclass, found by cutting its class name
                // at the last dot. For example, com.example.app.MyApp gives com.example.app, and
                // any activity under that prefix counts as the app's.
                val appClassName = ApplicationHolder.getApplication().javaClass.name.let { name ->
                    name.substring(0, name.lastIndexOf('.'))
                }

                override fun onActivityPaused(activity: Activity) {
                    // An activity qualifies by the app's package prefix, by the library prefix, or
                    // by being a FoundationActivity. Every other activity is left untouched.
                    if (activity.javaClass.name.startsWith(appClassName) ||
                        activity.javaClass.name.startsWith(ZENROLIO_PACKAGE) ||
                        activity is FoundationActivity
                    ) {
                        IronSource.onPause(activity)
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    // This is the same three-way test as in onActivityPaused, so resume and pause
                    // are forwarded for the same set of activities.
                    if (activity.javaClass.name.startsWith(appClassName) ||
                        activity.javaClass.name.startsWith(ZENROLIO_PACKAGE) ||
                        activity is FoundationActivity
                    ) {
                        IronSource.onResume(activity)
                    }
                }
            })
        }
    }
}
