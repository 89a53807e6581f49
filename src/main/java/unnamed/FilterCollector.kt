/*
 * Passes only ProEvent values on to the downstream collector and silently drops every other
 * emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProEvent<*>) {
            downstream.emit(value)
        }
    }
}
