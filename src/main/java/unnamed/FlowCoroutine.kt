/*
 * Runs one of two suspend jobs chosen by kind, casting the untyped source and handler to the types
 * that job needs. The collect path feeds a flow into a Channel2 through a SuspendingOperator. The
 * coordinated path waits on a Coordinator and releases it however the block ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.NoSuchElementException

// Kind 0 collects a flow into the producer; any other kind runs a block while the coordinator is held.
internal class FlowCoroutine(
    private val source: Any,
    private val handler: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runCollect(scope, source as Flow<Any?>, handler as Channel2)
            else -> runCoordinated(
                source as Coordinator<Unit>,
                handler as suspend CoroutineScope.() -> Any
            )
        }
    }

    private suspend fun runCollect(scope: CoroutineScope, flow: Flow<Any?>, producer: Channel2) {
        val flowCollector = ExceptionHolder()

        try {
            flow.collect(
                collector = SuspendingOperator(
                    flowCollector = flowCollector,
                    scope = scope,
                    producer = producer
                )
            )

            // If nothing set the holder's value during collection, the producer gets a failure
            // that wraps NoSuchElementException.
            if (flowCollector.value == null) {
                producer.deliver(result = ResultBox(FailureCause(throwable = NoSuchElementException("Flow is empty"))))
            }
        } catch (e: Throwable) {
            // Any throwable, cancellation included, is passed to the producer and then rethrown,
            // so the caller still sees it.
            producer.onFailure(t = e)
            throw e
        }
    }

    private suspend fun runCoordinated(
        coordinator: Coordinator<Unit>,
        block: suspend CoroutineScope.() -> Any
    ) {
        coordinator.awaitReady()
        try {
            // coroutineScope waits for all of the block's child coroutines before release runs.
            coroutineScope { block() }
            coordinator.release(value = null)
        } catch (t: Throwable) {
            coordinator.release(value = null)
            throw t
        }
    }
}
