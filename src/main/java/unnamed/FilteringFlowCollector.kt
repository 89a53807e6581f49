/*
 * Passes on to the delegate only values that are Optional.Open instances and drops every other
 * value, null included.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringFlowCollector<T : Any>(private val delegate: FlowCollector<T>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Optional.Open<*>) delegate.emit(value as T)
    }
}
