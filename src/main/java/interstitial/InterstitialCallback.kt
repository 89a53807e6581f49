package interstitial

import android.app.Activity
import java.lang.ref.WeakReference

/** Receives the interstitial results for one activity, without keeping it alive. */
class InterstitialCallback(activity: Activity) {
    private val activity = WeakReference(activity)

    var adShown = false
        private set

    fun onAdUnavailable() {
        adShown = false
    }

    fun isActive(): Boolean = activity.get()?.isFinishing == false
}
