/*
 * Converts each FlowState with the mapper's toPersistentState and emits exactly one result
 * downstream per incoming state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: Mapper
) : FlowCollector<FlowState> {

    override suspend fun emit(value: FlowState) {
        downstream.emit(mapper.toPersistentState(state = value))
    }
}
