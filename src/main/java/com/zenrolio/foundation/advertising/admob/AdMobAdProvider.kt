package com.zenrolio.foundation.advertising.admob

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

internal object AdMobAdProvider {

    /** Default ad ID for the AppOpen ad. It should be used in tests and development. */
    const val TEST_APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921"

    /** Default ad ID for a Banner ad. It should be used in tests and development. */
    const val TEST_BANNER_ID = "ca-app-pub-3940256099942544/9214589741"

    /** Default ad ID for an Interstitial ad. It should be used in tests and development. */
    const val TEST_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"

    /** Default ad ID for a Native ad. It should be used in tests and development. */
    const val TEST_NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"

    /** Default ad ID for a Native Video ad. It should be used in tests and development. */
    const val TEST_NATIVE_VIDEO_ID = "ca-app-pub-3940256099942544/1044960115"

    /** Default ad ID for a Rewarded ad. It should be used in tests and development. */
    const val TEST_REWARDED_ID = "ca-app-pub-3940256099942544/5224354917"

    /**
     * These values are stored even before initialization, but the SDK is only called while
     * adMobInitialized is true.
     */
    internal var adMobInitialized: Boolean = false
    internal var appMuted: Boolean = true
    internal var appVolume: Float = 1.0f

    @JvmStatic
    fun getAdapterName(admobAdapterResponseInfo: ResponseInfo): String {
        // A response without an adapter class name is reported as "AdMobAdapter".
        val adapterClassName = admobAdapterResponseInfo.adapterClassName ?: return "AdMobAdapter"
        // Keeps the simple class name: "a.b.FooAdapter" gives "FooAdapter", and a name without
        // dots is returned unchanged.
        val simpleClassName = adapterClassName.substringAfterLast('.')
        val adapterName: String
        // The class "all_ads" is reported under the name "HuaweiAdapter".
        if (simpleClassName == "all_ads") {
            adapterName = "HuaweiAdapter"
        } else {
            adapterName = simpleClassName
        }
        return adapterName
    }

    fun setAppMuted(muted: Boolean) {
        appMuted = muted
        if (adMobInitialized) {
            // Any exception from the SDK is swallowed, and the stored value keeps the new setting.
            runCatching {
                MobileAds.setUserMutedApp(muted)
            }
        }
    }

    fun setAppVolume(volume: Float) {
        appVolume = volume
        if (adMobInitialized) {
            runCatching {
                MobileAds.setUserControlledAppVolume(volume)
            }
        }
    }
}
