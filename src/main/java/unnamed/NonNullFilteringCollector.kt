/*
 * Forwards each non-null value to the delegate collector and drops nulls without emitting
 * anything.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NonNullFilteringCollector<T : Any>(private val delegate: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            delegate.emit(value)
        }
    }
}
