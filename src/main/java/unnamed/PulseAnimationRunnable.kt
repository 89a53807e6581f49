package unnamed

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Runs one pulse of the view through its scale steps in the view tree's lifecycle scope, so the
 * pulse ends with that lifecycle. A view with no lifecycle owner does not pulse.
 */
class PulseAnimationRunnable(
    private val view: View,
    private val steps: List<Pair<Float, Float>>,
    private val controller: PricesComponentController,
) : Runnable {
    override fun run() {
        val owner = view.findViewTreeLifecycleOwner() ?: return
        owner.lifecycleScope.launch {
            PricesComponentController.animateSequence(steps, controller, view, view)
        }
    }
}
