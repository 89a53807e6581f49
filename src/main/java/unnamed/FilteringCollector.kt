/*
 * Forwards only ProEvent values downstream and drops every other value, including null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ProEvent) {
            downstream.emit(value = value)
        }
    }
}
