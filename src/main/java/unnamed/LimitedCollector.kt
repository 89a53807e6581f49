/*
 * Counts emissions in a shared IntHolder and forwards values while the count stays below the
 * limit, handing later values to emitAndAbort.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LimitedCollector<T>(
    val counter: IntHolder,
    val limit: Int,
    val downstream: FlowCollector<T>,
    val value: Any?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The counter goes up before the check. With limit 3, the first two values pass and the
        // third goes to emitAndAbort.
        this.counter.value++
        if (this.counter.value < this.limit) {
            this.downstream.emit(value)
        } else {
            emitAndAbort(this.downstream, value, this.value)
        }
    }
}
