package launchscreen

import androidx.lifecycle.lifecycleScope
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import kotlinx.coroutines.launch
import unnamed.OnboardingContinuation

/**
 * Runs the post-launch sequence (paid redirect, subscription, consent, promotions, rating, survey,
 * feedback) on the launcher activity once it may show something.
 */
class LaunchDelegate {
    fun showLaunchScreen(activity: CalculatorActivity) {
        activity.lifecycleScope.launch {
            OnboardingContinuation(0, activity).run()
        }
    }
}
