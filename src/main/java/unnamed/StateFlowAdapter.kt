package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFlowAdapter(val valueFactory: () -> Any?, val sourceFlow: Flow<Any?>) :
    StateFlowHolder {

    override val value: Any?
        get() {
            // Recomputed from the factory on every read, never cached.
            return valueFactory.invoke()
        }

    /**
     * Returns Nothing, so collection ends only by exception or cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing =
        coroutineScope(CollectBlock(this, collector, null))
}
