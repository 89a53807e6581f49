/*
 * Emits at most limit items from upstream, then ends upstream collection by throwing an
 * AbortFlowException tagged with a private token. The catch swallows only exceptions carrying that
 * token, so other aborts propagate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeFlow<T>(
    private val upstream: Flow<T>,
    private val limit: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var count = 0
        val token = Any()
        try {
            upstream.collect {
                // The abort comes on the item after the limit-th, so with limit 2 the third item
                // throws; a limit of zero or less emits nothing.
                if (count++ < limit) {
                    collector.emit(it)
                } else {
                    throw AbortFlowException(token)
                }
            }
        } catch (e: AbortFlowException) {
            if (e.owner !== token) throw e
        }
    }
}
