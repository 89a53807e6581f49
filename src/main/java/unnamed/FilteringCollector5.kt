package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Passes on only FlowEvent values to the delegate.
class FilteringCollector5(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other values are dropped without reaching the delegate.
        if (value is FlowEvent) {
            delegate.emit(value)
        }
    }
}
