package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class UnitsViewModel(
    savedState: SavedStateHandle,
    private val dispatchers: CoroutineDispatchers,
    analytics: Analytics,
    persistenceController: PersistenceController,
    private val unitController: UnitConverterController,
    private val usageTracker: ToolsUsageTracker,
    private val usageLogger: UsageLogger,
) : BaseViewModel() {
    /**
     * Buffered, so send does not suspend until the buffer is full.
     */
    private val events = Channel<SettingsKey>(Channel.BUFFERED)
    val uiState = unitController.uiState
    private var initialized: Boolean = false

    init {
        // Logged once per ViewModel instance, so view recreation does not log another open.
        usageTracker.logScreenOpen(ScreenType.UNITS)
        viewModelScope.launch {
            // Set only once the coroutine runs on viewModelScope, not during construction.
            initialized = true
        }
    }
}
