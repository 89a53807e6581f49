/*
 * Keeps two maps keyed by ad unit id: the loaded ad waiting to be shown, and the availability flag
 * last given for that unit. load records the flag and asks the SDK; success stores the ad and sets
 * the flag true, and failure sets it false. showAds walks the placements in the given order and
 * takes the first one with a stored ad out of the map. It clears that unit's flag and shows the
 * ad; dismissal or a failure to show starts a new load for the same unit.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.AdAvailability
import unnamed.AdPlacement
import unnamed.InterstitialAdsShower

/**
 * Loads interstitial ads through the Google Mobile Ads SDK, one a placement, and shows the first
 * loaded one of the placements asked for; a shown ad is followed by the next load.
 */
class InterstitialAdsShowerImpl : InterstitialAdsShower {
    /**
     * An ad leaves this map when it is shown, so the same ad object is never shown twice.
     */
    private val ads = HashMap<String, InterstitialAd>()
    private val availabilities = HashMap<String, AdAvailability>()

    override fun load(activity: Activity, placement: AdPlacement, availability: AdAvailability) {
        // Stored before the request so showAds finds the flag even while the load is pending; a
        // later load for the same id replaces it.
        availabilities[placement.adUnitId] = availability
        InterstitialAd.load(activity, placement.adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ads[placement.adUnitId] = ad
                availability.loaded.value = true
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                availability.loaded.value = false
            }
        })
    }

    fun showAds(activity: Activity, placements: Array<AdPlacement>) {
        for (placement in placements) {
            // Removed rather than read. Placements with no loaded ad are skipped, and if none has
            // one, nothing is shown.
            val ad = ads.remove(placement.adUnitId) ?: continue
            // getValue throws when the key is absent, but an ad only enters ads after load has
            // stored this unit's availability.
            val availability = availabilities.getValue(placement.adUnitId)
            availability.loaded.value = false
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    load(activity, placement, availability)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    load(activity, placement, availability)
                }
            })
            ad.show(activity)
            // Stops after the first ad found, so one call shows at most one interstitial.
            return
        }
    }
}
