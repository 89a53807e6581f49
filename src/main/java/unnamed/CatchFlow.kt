/*
 * Wraps a flow so that a catch action runs once after collection ends. On failure the action gets
 * the thrown cause and the cause is then rethrown. On normal completion the action gets null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public class CatchFlow<T> internal constructor(
    public val flow: Flow<T>,
    private val catchAction: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        try {
            flow.collect(collector)
        } catch (cause: Throwable) {
            // The original cause is rethrown after the action returns, so a failing upstream still
            // fails the collector unless the action itself throws first.
            ThrowingCollector(cause).invokeSafely(catchAction, cause)
            throw cause
        }
        // Normal completion: the action runs with a null cause
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.catchAction(null)
        } finally {
            // Sits in finally so it runs even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
