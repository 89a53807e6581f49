/*
 * Registers a startup task that adds the com.fyber and com.digitalturbine packages to the startup
 * provider packages and then keeps the Fyber SDK's GDPR consent in step with the IAB TCF values
 * stored in the default shared preferences. The consent sync runs once right away and again each
 * time Startup notifies its consent change listeners. Any exception during a sync is logged and
 * not rethrown.
 */
package com.zenrolio.foundation.advertising.admob.adapter.fyber

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.zenrolio.foundation.android.ApplicationHolder
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import logging.LogHelper
import startup.Startup
import startup.StartupTask

internal class FyberProviderInitializer : AdProviderInitializer() {
    override fun configure(context: Context) {
        Startup.registerProvider(false, object : StartupTask {
            override suspend fun initialize(activity: Activity) {
                Startup.addProviderPackages("com.fyber", "com.digitalturbine")

                // Passes the stored IAB TCF consent on to the Fyber SDK
                val updateGdprConsent = {
                    try {
                        val preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getApplication())
                        // A missing key reads as -1, so only an explicit 1 counts as GDPR
                        // applying.
                        val gdprApplies = preferences.getInt("IABTCF_gdprApplies", -1)
                        // If the TC string key is missing while gdprApplies is 1, the fallback
                        // "empty" is what gets passed to the SDK.
                        val tcString = preferences.getString("IABTCF_TCString", "empty")
                        if (gdprApplies == 1) {
                            InneractiveAdManager.setGdprConsent(true)
                            InneractiveAdManager.setGdprConsentString(tcString)
                        } else {
                            // Any value other than 1, such as 0 or the missing-key -1, turns
                            // consent off and clears stored consent data.
                            InneractiveAdManager.setGdprConsent(false)
                            InneractiveAdManager.clearGdprConsentData()
                        }
                    } catch (exception: Exception) {
                        LogHelper.logException(exception)
                    }
                }
                // Apply the currently stored state first, then register so that later consent
                // updates re-run the same lambda.
                updateGdprConsent()
                Startup.consentChangeListeners.add(updateGdprConsent)
            }

            override fun onCanceled() {}
        })
    }
}
