/*
 * Wraps a flow so every upstream value passes through an InstanceFilterCollector before reaching
 * the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow<T : Any>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(InstanceFilterCollector(collector))
    }
}
