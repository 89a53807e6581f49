/*
 * Applies the transform to each value and emits the result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val transform: (Any?) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
