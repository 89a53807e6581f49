/*
 * Collector wrapper with a start action. runStartAction runs the action against a SafeCollector
 * for downstream, always releases it, and then handles a nested SafeFlowCollector downstream. emit
 * forwards values unchanged.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class SafeFlowCollector<T>(
    val downstream: FlowCollector<T>,
    val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {
    suspend fun runStartAction() {
        val safeCollector = SafeCollector(downstream, currentCoroutineContext())
        try {
            // Values emitted by the action go through safeCollector straight to downstream, not
            // through this wrapper.
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Nested collectors run their own start actions in turn.
        if (downstream is SafeFlowCollector<*>) {
            downstream.runStartAction()
        }
    }

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
