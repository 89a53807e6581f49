/*
 * Generic version of the same filter: a value reaches the downstream collector only when it is a
 * ProEvent, and all other values are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ProEvent<*>) {
            downstream.emit(value)
        }
    }
}
