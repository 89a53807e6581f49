/*
 * Wraps a flow collector so emitted values reach the inner collector depending on the lifecycle's
 * current state; values emitted otherwise are dropped, not buffered.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State as LifecycleState

class LifecycleGatedCollector(
    private val unfold: FlowCollector<Any?>,
    private val unfoldOrNull: Lifecycle
) : FlowCollector<Any?> {

    // Forwards values only while the state is below STARTED
    override suspend fun emit(value: Any?) {
        if (unfoldOrNull.currentState < LifecycleState.STARTED) {
            unfold.emit(value)
        }
    }
}
