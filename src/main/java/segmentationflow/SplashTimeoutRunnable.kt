package segmentationflow

import android.util.Log
import com.zenrolio.calculator.resources.decimal.free.segmentation.UserSegmentationDelegateImpl

/**
 * Ends the splash screen's wait for restored purchases: the user is asked in the survey.
 */
class SplashTimeoutRunnable(private val segmentation: UserSegmentationDelegateImpl) : Runnable {
    override fun run() {
        Log.i("UserSegmentationDelegate", "Timed out waiting for purchases, opening segmentation survey")
        segmentation.openSurvey()
    }
}
