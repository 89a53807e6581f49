/*
 * Passes only values that are ProEvent instances to the delegate, silently dropping nulls and
 * other types.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector2(private val delegate: FlowCollector<ProEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as? ProEvent ?: return
        delegate.emit(event)
    }
}
