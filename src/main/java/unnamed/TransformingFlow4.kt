/*
 * Collects in two stages: the transform runs against a SafeCollector wrapping the downstream
 * collector, that wrapper is released whether the transform finishes or throws, and then upstream
 * is collected straight into the original collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow4(
    private val transform: suspend (FlowCollector<Any?>) -> Unit,
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)

        try {
            transform(safeCollector)
        } catch (e: Throwable) {
            safeCollector.releaseIntercepted()
            throw e
        }

        safeCollector.releaseIntercepted()

        upstream.collect(collector)
    }
}
