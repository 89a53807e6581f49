package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class TimedEmitter(
    val upstream: Channel<IndexedValue<Any?>>,
    val delayMillis: Int
): FlowCollector<Any?> {
    /**
     * Wraps the value with delayMillis in the index slot; send suspends while the channel is full.
     */
    override suspend fun emit(value: Any?) {
        upstream.send(IndexedValue(delayMillis, value))

        // give the other collectors a chance to emit
        yield()
    }

}
