package com.zenrolio.calculator.resources.decimal.free.segmentation

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import appinfo.LaunchInfoStore
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import segmentation.UserSegmentationDelegate
import segments.SegmentStore
import unnamed.PurchaseState

/**
 * The first launch's user segmentation: while the splash screen shows, restored purchases decide
 * for a returning user; everyone else is asked in the segmentation survey.
 */
class UserSegmentationDelegateImpl(
    val activity: FragmentActivity,
    val segmentStore: SegmentStore,
    val launchInfo: LaunchInfoStore,
    @JvmField val purchaseState: PurchaseState,
) : UserSegmentationDelegate {
    /** Set when the splash screen is installed; it shows until a segment is known or the survey opens. */
    var isSplashShowing = false
        get() = field && segmentStore.currentSegment() == null

    /** Cleared once the survey opens or a segment is found, so the survey opens at most once. */
    @JvmField
    var shouldShowSurvey = true

    @JvmField
    val handlerProvider: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    val handler: Handler get() = handlerProvider.value

    /** Active while the splash screen waits for a segment. */
    fun isActive(): Boolean = isSplashShowing && shouldShowSurvey

    @JvmField
    val tracker: SegmentStore = segmentStore

    fun openSurvey() {
        if (!isActive()) {
            return
        }
        shouldShowSurvey = false
        isSplashShowing = false
        handler.removeCallbacksAndMessages(null)
        Log.i("UserSegmentationDelegate", "Opening segmentation survey")
        SegmentationSurveyActivity.Companion.startDefault(SegmentationSurveyActivity.companion, activity)
    }

    companion object {
        const val requestCode = 5871
    }
}
