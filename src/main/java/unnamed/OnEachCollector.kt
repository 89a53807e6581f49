/*
 * Runs the action on each value and then forwards that value; if the action throws, the value is
 * not forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OnEachCollector<T>(
    val downstream: FlowCollector<T>,
    val action: suspend (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        this.action.invoke(value)
        this.downstream.emit(value)
    }
}
