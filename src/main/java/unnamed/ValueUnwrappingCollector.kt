/*
 * Forwards only the payload of each received envelope to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueUnwrappingCollector(
    private val downstream: FlowCollector<Payload>
) : FlowCollector<PayloadEnvelope> {

    override suspend fun emit(value: PayloadEnvelope) {
        downstream.emit(value.payload)
    }
}
