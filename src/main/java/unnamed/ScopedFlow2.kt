package unnamed

/**

import kotlinx.coroutines.flow.Flow
 * Each collection wraps the collector with a new PressTracker before collecting the upstream.
import kotlinx.coroutines.flow.FlowCollector
 */
public class ScopedFlow2(val upstream: StateFlowHolder) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        val context = PressTracker()
        upstream.collect(FlowCollectorWrapper(context, collector))
    }
}
