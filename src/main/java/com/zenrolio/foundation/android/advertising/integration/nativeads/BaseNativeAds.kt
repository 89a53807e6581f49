/*
 * Builds one native ad unit per supplied configuration, keyed by its ad unit id, and registers an
 * observer on the application lifecycle. Every unit is created in the init block, gets a
 * NativeAdsCallback bound to this instance as its listener, and uses the same load coordinator.
 */
package com.zenrolio.foundation.android.advertising.integration.nativeads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callbacks.NativeAdsCallback
import com.zenrolio.foundation.android.FoundationApplication
import loading.NativeAdLoadCoordinator
import logging.LogLevel
import logging.Logger
import logging.Loggers
import nativeconfig.ConfiguredNativeAdUnit
import nativeconfig.NativeAdConfiguration
import units.NativeAdUnit

class BaseNativeAds(isTestMode: Boolean, val logger: Logger, vararg adConfigurations: NativeAdConfiguration) {
    val adsByUnitId: HashMap<String, NativeAdUnit>

    init {
        // Construction throws a RuntimeException when no configuration is given, so the map is
        // never empty after init.
        if (adConfigurations.isEmpty()) {
            throw RuntimeException("No native configurations were provided!")
        }
        adsByUnitId = HashMap()
        // One coordinator is shared by all ad units
        val loadCoordinator = NativeAdLoadCoordinator()
        for (adConfiguration in adConfigurations) {
            val adUnit: NativeAdUnit = ConfiguredNativeAdUnit(adConfiguration, loadCoordinator, isTestMode, logger)
            adUnit.listener = NativeAdsCallback(this, 26)
            val adUnitId: String = adConfiguration.adUnitId
            // Duplicate ad unit ids collapse into one entry because the later unit replaces the
            // earlier one, so three configurations with two distinct ids leave two entries.
            adsByUnitId[adUnitId] = adUnit
        }

        FoundationApplication.getInstance().appLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
                for (entry in this@BaseNativeAds.adsByUnitId.entries) {
                    entry.value as ConfiguredNativeAdUnit
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                for (entry in this@BaseNativeAds.adsByUnitId.entries) {
                    entry.value as ConfiguredNativeAdUnit
                }
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
    }

    /**
     * Turns test mode off and creates an Info-level logger tagged BaseNativeAds, then passes on a
     * copy of the configuration array.
     */
    constructor(vararg adConfigurations: NativeAdConfiguration) : this(
        false,
        Loggers.create("BaseNativeAds", LogLevel.Info),
        *adConfigurations.copyOf(adConfigurations.size)
    )
}
