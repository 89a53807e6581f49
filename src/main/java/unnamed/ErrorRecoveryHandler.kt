/*
 * Runs the wrapped task on the collector only when the flow completed without a cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryHandler(
    private val invoke: SuspendTask2
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause == null) invoke.invoke(collector)
    }
}
