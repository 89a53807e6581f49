/*
 * A flow collector that saves the first value matching the predicate and then stops collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FilteringCollector4<T>(
    private val predicate: suspend (T) -> Boolean,
    private val resultHolder: ExceptionHolder,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            resultHolder.kind = value
            // Aborting stops the upstream from emitting again, so resultHolder keeps the first
            // match.
            throw AbortFlowException(this)
        }
    }
}
