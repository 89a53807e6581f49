package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowAdapter(val valueFactory: () -> Any?, val sourceFlow: Flow<Any?>) :
    StateFlow<Any?> {

    override val value: Any?
        get() {
            // Recomputed from the factory on every read, never cached.
            return valueFactory.invoke()
        }

    override val replayCache: List<Any?>
        get() = listOf(value)

    /**
     * Returns Nothing, so collection ends only by exception or cancellation. Equal values in a row
     * are passed on once, as a state flow does.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        sourceFlow.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
