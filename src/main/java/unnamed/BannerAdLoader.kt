/*
 * Wraps a loaded banner ad's view in a new container sized by the ad's AdSize and returns it
 * inside a banner success result. The container is built on the calling thread when that thread
 * runs the main looper, and under the dispatcher from mutex.get() otherwise.
 */
package unnamed

import dramerex.wo
import android.content.Context
import android.os.Looper
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoadResult
import java.util.Objects
import kotlinx.coroutines.withContext

class BannerAdLoaderImpl {

    suspend fun loadBannerAd(
        ad: dramerex.ck1,
    ): NativeAdLoadResult.BannerAdSuccess {
        val mutex = (dramerex.zz0.a() as dramerex.vf0).w
        val sdkDispatcher = mutex.get()
        // Both branches build the same container with the same view and size; only the thread
        // doing the work differs.
        val adView =
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val size: AdSize = ad.m()
                val view: View = ad.n
                val context: Context = view.context
                // requireNonNull throws a NullPointerException if the ad view reports no context,
                // before any container is created.
                dramerex.o53(Objects.requireNonNull(context), size).apply {
                    addView(view)
                }
            } else {
                withContext(sdkDispatcher) {
                    dramerex.o53(Objects.requireNonNull(ad.n.context), ad.m()).apply {
                        addView(ad.n)
                    }
                }
            }
        val adSuccess = wo(ad, adView)
        return NativeAdLoadResult.BannerAdSuccess(adSuccess)
    }
}
