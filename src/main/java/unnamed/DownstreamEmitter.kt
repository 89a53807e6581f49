/*
 * Forwards each value's PersistentState data downstream; any other value type throws
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DownstreamEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as PersistentState).data)
    }
}
