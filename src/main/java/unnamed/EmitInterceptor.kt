/*
 * Wraps a collector so any Throwable from a downstream emit is stored in the holder, then rethrown
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitInterceptor(
    private val upstream: FlowCollector<Any?>,
    private val exceptionHolder: ExceptionHolder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            upstream.emit(value)
        } catch (th: Throwable) {
            exceptionHolder.exception = th
            throw th
        }
    }
}
