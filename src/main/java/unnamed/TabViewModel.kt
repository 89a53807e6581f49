package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class TabViewModel(
    savedState: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    val analytics: Analytics2,
    val persistenceController: PersistenceController
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so the tab survives state restoration. Without a saved tab, the
     * selection starts at CALCULATOR.
     */
    private var savedTab: TabItem? by SavedStateDelegate(savedState, "selectedTab")
    val selectedTab = MutableStateFlow(SelectedTabState(savedTab ?: TabItem.CALCULATOR))

    private class TabFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Every collection wraps its collector in UnwrapCollector before collecting upstream.
            val wrappedCollector = UnwrapCollector(collector)
            upstream.collect(wrappedCollector)
        }
    }

    init {
        val viewModelScope = AppUtils.getViewModelScope(this)
        // Both collections are launched in the view model scope.
        events.onEach(TabViewModelHandler(this@TabViewModel, null, 0)).launchIn(viewModelScope)
        val flow = TabFlow(persistenceController.flow())
        flow.onEach(TabViewModelHandler(this@TabViewModel, null, 1)).launchIn(viewModelScope)
    }

    public fun handleEvent(trigger: Trigger) {
        AppUtils.getViewModelScope(this).launch(block = DrawerSetupCoroutine(this@TabViewModel, trigger, null, 8))
    }

}
