/*
 * Collects the source through a MappingCollector built from each downstream collector and the
 * mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    val source: Flow<Any?>,
    val mapper: Mapper
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, mapper))
    }
}
