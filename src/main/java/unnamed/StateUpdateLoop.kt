/*
 * Recomputes the item list for a query on the default dispatcher and writes it into the host's
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class StateUpdateLoop(private val host: SearchViewModel) {
    suspend operator fun invoke(query: String) {
        // If items is null the state gets a null list; contains matches titles case-sensitively.
        host.state.update { prevState ->
            val filteredList = host.items?.let { items ->
                withContext(host.dispatchers.default) { items.filter { it.title.contains(query) } }
            }

            prevState.copy(items = filteredList)
        }
    }
}
