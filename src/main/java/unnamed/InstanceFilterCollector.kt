/*
 * Forwards only values that are ProEvent instances; every other value is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ProEvent) {
            this.downstream.emit(value)
        }
    }
}
