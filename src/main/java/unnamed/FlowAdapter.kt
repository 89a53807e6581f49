/*
 * Wraps an upstream flow so that each collection passes through a new TimeSeriesEmitter around the
 * caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TimeSeriesEmitter(downstream = collector))
    }
}
