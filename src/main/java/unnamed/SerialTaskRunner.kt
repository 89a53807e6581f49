package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs a view model's event tasks one at a time, in the order they come; each task emits into the
 * view model's events.
 */
class SerialTaskRunner(private val events: FlowCollector<Trigger>) {
    private val mutex = Mutex()

    /** Called from a state machine with its own continuation; answers COROUTINE_SUSPENDED or Unit. */
    @Suppress("UNCHECKED_CAST")
    fun run(task: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        suspend { mutex.withLock { (task as suspend FlowCollector<Trigger>.() -> Unit).invoke(events) } }
            .startCoroutineUninterceptedOrReturn(continuation)
}
