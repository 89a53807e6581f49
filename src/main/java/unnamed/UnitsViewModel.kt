/*
 * Connects the units converter screen to its controller. It exposes the controller's selector
 * state directly and forwards keypad clicks to it, after mapping each clicked view's id to a
 * calculator button.
 */
package unnamed

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UnitsViewModel(
    savedState: SavedStateHandle,
    private val dispatchers: CoroutineDispatchers,
    analytics: AnalyticsTracker,
    persistenceController: PersistenceController,
    val unitController: UnitConverterController,
    private val usageTracker: ToolsUsageTracker,
    private val usageLogger: UsageLogger,
) : BaseViewModel() {
    val uiState = unitController.uiState
    private var initialized: Boolean = false

    init {
        usageTracker.logScreenOpen(ConverterScreen.UNITS)
        viewModelScope.launch {
            initialized = true
        }
    }

    /** A keypad key types into the row the keys are on; the other row shows the conversion. */
    fun onKeyClicked(key: View) {
        // View ids that map to no button return here, so such clicks change nothing.
        val button = CalculatorKeys.buttonFor(key.id) ?: return
        unitController.onKeyPressed(button)
    }
}
