package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal abstract class SerializedAction {
    private val mutex = Mutex()
    private val scope = CompletableDeferred<Unit>()

    /**
     * The action to run; it counts as done once it returns without throwing.
     */
    abstract suspend fun performAction()

    /**
     * Runs [performAction] under the mutex unless it has already completed.
     */
    suspend fun runExclusive() {
        // Skips the lock once the action has already completed.
        if (scope.isCompleted) {
            return
        }
        mutex.withLock {
            // Checked again under the lock, because another caller may have completed the action
            // while this one waited.
            if (scope.isCompleted) {
                return
            }
            // If this throws, the deferred stays incomplete and the next call runs the action
            // again.
            performAction()
            scope.complete(Unit)
        }
    }
}
