/*
 * Turns a Trigger collector into a Resource collector by forwarding each resource's trigger.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class UnwrapCollector(
    private val delegate: FlowCollector<Trigger>,
) : FlowCollector<Resource> {

    override suspend fun emit(value: Resource) {
        delegate.emit(value.trigger)
    }
}
