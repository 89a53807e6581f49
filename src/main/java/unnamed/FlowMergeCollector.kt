/*
 * Collects the flow at one index of a shared array into a TimedEmitter tagged with that index. The
 * finally block runs whether collection ends normally, fails or is cancelled, and decrements a
 * counter shared by all collectors; the one that brings it to zero closes the ResultChannel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

internal class FlowMergeCollector<T : Any>(
    private val flows: Array<out Flow<T>>,
    private val index: Int,
    private val jobsLeft: AtomicInteger,
    private val completion: ResultChannel
) {
    suspend fun run() {
        try {
            flows[index].collect(TimedEmitter(completion, index))
        } finally {
            if (jobsLeft.decrementAndGet() == 0) {
                completion.close(null)
            }
        }
    }
}
