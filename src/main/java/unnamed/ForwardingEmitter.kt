/*
 * Adapts a suspending transform into a flow step that emits each transformed value to the given
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingEmitter<T, R>(
    private val transform: suspend (T) -> R
) : suspend (FlowCollector<R>, T) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<R>,
        value: T
    ) {
        val output = transform(value)

        collector.emit(output)
    }
}
