package unnamed

public class MappedFlow2(val upstream: Flow<Any?>) : Flow<Any?> {

import kotlinx.coroutines.flow.Flow
    public override suspend fun collect(collector: FlowCollector<Any?>) {
import kotlinx.coroutines.flow.FlowCollector
        // Each collect call wraps the downstream collector in a new FlowCollectorAdapter.
        upstream.collect(FlowCollectorAdapter(collector))
    }
}
