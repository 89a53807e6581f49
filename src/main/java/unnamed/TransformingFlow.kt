/*
 * Flow that wraps each collector in a TransformingCollector with the given transform. Every
 * collect call starts a new upstream collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow(
    val upstream: Flow<Any?>,
    val transform: (Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
