/*
 * Base Flow whose final collect wraps the caller's collector in a SafeCollector for the current
 * coroutine context and passes it to collectValues. The collector is released in finally, even
 * when collectValues throws.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            collectValues(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectValues(collector: SafeCollector<T>)
}
