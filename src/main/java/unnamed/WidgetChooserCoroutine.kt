/*
 * Runs one of two coroutine bodies for a widget chooser activity, chosen by caseIndex. Case 0
 * feeds distinct converter state values to the preview adapter. Any other value reruns case 0 each
 * time the activity reaches RESUMED and cancels it when the activity drops below that state.
 */
package unnamed

import com.zenrolio.calculator.tutorial.WidgetChooserActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

class WidgetChooserCoroutine(
    private val activity: WidgetChooserActivity,
    private val controller: WidgetPreviewAdapter,
    private val caseIndex: Int,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val converterController = activity.converterController
                ActivityScopedFlow(converterController.state.stateFlow, activity)
                    .distinctUntilChanged()
                    .collect(controller::observeConverterMode)
            }

            else -> activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The nesting goes only one level deep, because the nested instance always takes
                // case 0.
                WidgetChooserCoroutine(activity, controller, 0).run()
            }
        }
    }
}
