/*
 * Acts as a flow collector whose emit depends on kind. Kind 0 reloads a DataStoreHolder unless its
 * state is Suspended, kind 1 sends each value to a DelegatingJob's delegate, and any other kind
 * treats each value as a flow and collects it into source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder(private val source: Any?, private val kind: Int) : FlowCollector<Any?> {

    /**
     * When source is a ClosedFlowException, its stored error is thrown instead of collecting.
     */
    suspend fun collectFrom(flow: Flow<Any?>) {
        val scan = source as FlowCollector<Any?>
        if (scan is ClosedFlowException) {
            throw scan.error
        }
        flow.collect(scan)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val scan = source as DataStoreHolder
                val state = scan.state.get()
                if (state !is Suspended) {
                    scan.load(true)
                }
            }
            1 -> {
                val scan = source as ScopeHolder
                val target = (scan as DelegatingJob).delegate
                target.send(value)
            }
            else -> {
                collectFrom(value as Flow<Any?>)
            }
        }
    }
}
