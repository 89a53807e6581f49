/*
 * Loads all items on the background dispatcher, then stores them in state filtered by the current
 * query, or null if loading gave null.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.observeSearchState() {
    allItems = withContext(dispatchers.background, BackgroundBlock(this, null, 3))
    // update may rerun this block under concurrent changes, repeating the filter.
    state.update { current ->
        val searchQuery = currentQuery()
        val items = allItems
        val newItems = if (items == null) {
            null
        } else {
            withContext(dispatchers.background, FilterBlock(searchQuery, items, null, 5))
        }
        current.copy(items = newItems)
    }
}
