/*
 * Registers the in-house ad provider with the shared provider setup. configure only queues a
 * callback; the mapping from InHouseAdUnitConfiguration to InHouseAdUnitFactory is made later,
 * when that callback's initialize runs.
 */
package com.zenrolio.foundation.advertising.inhouse

import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.InHouseAdUnitConfiguration
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import providers.ProviderCallback
import providers.ProviderSetup

public class InHouseProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        ProviderSetup.registerInitializer(false, object : ProviderCallback {
            override suspend fun initialize(activity: Activity, usePersonalizedAds: Boolean) {
                // The activity and usePersonalizedAds arguments are ignored; only the
                // configuration-to-factory pair is registered.
                AdUnitConfiguration.registerProvider(
                    InHouseAdUnitConfiguration::class.java,
                    InHouseAdUnitFactory::class.java
                )
            }
        })
    }
}
