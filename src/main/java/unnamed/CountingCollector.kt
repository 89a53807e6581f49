/*
 * Drops the first limit values, counting each one in the shared IntHolder, and forwards every
 * later value downstream; with limit 2, the third value is the first one emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CountingCollector(
    private val count: IntHolder,
    private val limit: Int,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (count.value < limit) {
            count.value += 1
        } else {
            downstream.emit(value)
        }
    }
}
