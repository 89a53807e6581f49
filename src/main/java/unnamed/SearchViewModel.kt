/*
 * Backs a currency picker for one converter row: it loads all currencies, marks the row's current
 * one as checked, and keeps the search filter and filtered list in one state flow. Search
 * visibility and query live in saved state; the UI handlers only change those two values, and the
 * flows started in init react by rewriting the state bundle. Picking a currency updates the
 * converter and navigates back, while back first closes an open search.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import com.zenrolio.calculator.currency.list.CurrenciesScreenKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    savedState: SavedStateHandle,
    private val dispatchers: CoroutineDispatchers,
    private val analytics: UsageLogger,
    private val converter: ConverterViewModel,
    private val currencyInfoProvider: CurrencyInfoProvider
) : BaseViewModel() {

    /**
     * Read from the navigation key stored in saved state; checkNotNull throws if no key is there,
     * and the cast fails if it is not a CurrenciesScreenKey.
     */
    private val screenArgs: CurrencyArgs =
        (checkNotNull(savedState.get<DefaultFragmentKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")) as CurrenciesScreenKey).selectedRow

    /**
     * Backed by SavedStateProperty under the same keys that the saved-state flows in init observe.
     */
    private var searchActive by SavedStateProperty(savedState, SEARCH_ACTIVE_KEY, false)
    private var searchQuery by SavedStateProperty(savedState, SEARCH_QUERY_KEY, "")

    private var currencies: List<CurrencyInfo>? = null

    /**
     * Starts with null currencies; the filter is rebuilt from saved state, so a recreated screen
     * reopens an active search with its query.
     */
    val state = MutableStateFlow(
        SearchDataBundle(
            currencies = currencies,
            searchFilter = if (searchActive) SearchFilter(searchQuery) else EmptyFilter
        )
    )

    init {
        analytics.logEvent(Events.currencyListOpen)

        viewModelScope.launch {
            state.update { it.copy(currencies = currencyInfoProvider.all.map(::checked)) }
        }

        // Turning search on keeps an existing SearchFilter and only replaces EmptyFilter; turning
        // it off clears the filter. The combine then sets SearchFilter(query) whenever either
        // value changes while search is active.
        savedState.getStateFlow(SEARCH_ACTIVE_KEY, searchActive)
            .onEach {
                if (it) {
                    if (state.value.searchFilter is EmptyFilter) {
                        state.update { bundle -> bundle.copy(searchFilter = SearchFilter(searchQuery)) }
                    }
                } else {
                    state.update { bundle -> bundle.copy(searchFilter = EmptyFilter) }
                }
            }
            .combine(savedState.getStateFlow(SEARCH_QUERY_KEY, searchQuery)) { searchActive, searchQuery ->
                if (searchActive) {
                    state.update { it.copy(searchFilter = SearchFilter(searchQuery)) }
                }
            }.launchIn(viewModelScope)

        // Each query is filtered on the default dispatcher and marked with checked; the filter is
        // only refreshed while search is active, but filteredCurrencies updates either way. flowOn
        // moves the upstream and onEach onto Dispatchers.Default.
        savedState.getStateFlow(SEARCH_QUERY_KEY, searchQuery)
            .onEach { query ->
                val filteredCurrencies = withContext(dispatchers.default) {
                    currencyInfoProvider.filter(query).map(::checked)
                }
                state.update {
                    it.copy(
                        searchFilter = if (searchActive) SearchFilter(query) else it.searchFilter,
                        filteredCurrencies = filteredCurrencies
                    )
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * With search open, back only closes it; the close event and GoBack happen only when search is
     * already inactive.
     */
    fun onBackPressed() {
        if (!searchActive) {
            analytics.logEvent(Events.currencyListClose)
            commands.tryEmit(GoBack)
        } else {
            searchActive = false
        }
    }

    /** The row's current currency is the checked one. */
    private fun checked(item: CurrencyInfo) = item.copy(isChecked = item.currency == converter.currencyOf(screenArgs))

    /** The picked currency becomes the row's, and the list closes. */
    fun onCurrencyClicked(item: CurrencyInfo) {
        converter.selectCurrency(screenArgs, item.currency)
        commands.tryEmit(GoBack)
    }

    fun onBackClicked() = onBackPressed()

    /** The toolbar's action starts the search. */
    fun onSettingsClicked() {
        searchActive = true
    }

    fun onClearSearch() {
        // The search stays active; while active, the combine turns this into SearchFilter("").
        searchQuery = ""
    }

    fun onCloseSearch() {
        searchActive = false
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery = query
    }

    companion object {
        private const val SEARCH_ACTIVE_KEY = "com.zenrolio.calculator.currency.SEARCH_ACTIVE"
        private const val SEARCH_QUERY_KEY = "com.zenrolio.calculator.currency.SEARCH_QUERY"
    }
}
