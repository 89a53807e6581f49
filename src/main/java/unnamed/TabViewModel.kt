/*
 * Holds the selected main tab, seeded from the SavedStateHandle value and defaulting to
 * CALCULATOR. Tab clicks arriving on the events channel and deeplinks from MainViewModel both go
 * through select, which writes the saved value and then publishes a new UiState. Both collectors
 * are launched in viewModelScope, so they stop when the view model is cleared. Other triggers go
 * through handleEvent, and the menu button emits a settings route.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.aicalc.feature.main.tabs.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.TabType
import presentation.MainViewModel

public class TabViewModel(
    savedState: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    val analytics: AnalyticsTracker,
    val persistenceController: PersistenceController
) : BaseViewModel() {

    /**
     * Read once to seed selectedTab; after that, only select writes it.
     */
    private var savedTab: TabType? by SavedStateDelegate(savedState, "selectedTab")
    val selectedTab = MutableStateFlow(UiState(savedTab ?: TabType.CALCULATOR))

    /**
     * Only forwards collection to upstream, exposing the deeplinks source as a plain Flow.
     */
    private class TabFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(collector)
        }
    }

    init {
        val viewModelScope = viewModelScope
        // receiveAsFlow hands each event to a single collector; triggers other than TabClick pass
        // through here untouched.
        events.receiveAsFlow().onEach { trigger -> if (trigger is TabClick) select(trigger.tab) }.launchIn(viewModelScope)
        // A deeplink opens the tab it names.
        val flow = TabFlow(MainViewModel.deeplinks)
        flow.onEach { deeplink ->
            when (deeplink) {
                Deeplink.Calculator -> select(TabType.CALCULATOR)
                Deeplink.Converter -> select(TabType.CURRENCY)
            }
            // A deeplink is opened once; the next screen starts at its own tab.
            MainViewModel.deeplinks.resetReplayCache()
        }.launchIn(viewModelScope)
    }

    public fun handleEvent(trigger: Trigger) {
        viewModelScope.launch(block = DrawerSetupCoroutine(this@TabViewModel, trigger, null, 8) as suspend CoroutineScope.() -> Unit)
    }

    /** The rail's menu button opens the settings. */
    fun onMenuClicked() {
        routes.tryEmit(OpenSettings)
    }

    private fun select(tab: TabType) {
        // Picking the tab that is already shown writes nothing and emits no new UiState.
        if (selectedTab.value.tab == tab) return
        savedTab = tab
        selectedTab.value = UiState(tab)
    }

    /** A tap on a tab of the navigation. */
    data class TabClick(val tab: TabType) : Trigger

    object OpenSettings : NavigationRoute
}
