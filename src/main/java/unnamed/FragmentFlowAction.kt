package unnamed

import androidx.core.view.WindowCompat
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment

/**
 * Collects the status bar tracker's light-status values for the paywall (kind 1): each value sets
 * whether the activity's status bar draws dark icons over a light background.
 */
internal class FragmentFlowAction(
    private val fragment: SubscriptionFragment,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(lightStatusBars: Boolean) {
        when (kind) {
            else -> {
                val window = fragment.requireActivity().window
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBars
            }
        }
    }
}
