/*
 * Collects the upstream anew for each collector, routing values through a FilteringCollector that
 * wraps that collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpstreamCollector(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        upstream.collect(FilteringCollector(downstream))
    }
}
