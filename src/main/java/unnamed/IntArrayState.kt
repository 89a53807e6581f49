/*
 * Keeps a zero-filled IntArray in a StateFlow and feeds its values to a filter.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class IntArrayState(size: Int) {

    private val state = MutableStateFlow(IntArray(size))

    suspend fun collectTo(filter: ChangedItemsFilter) {
        state.collect(filter)
    }
}
