/*
 * Runs a fetch through the store's connection: each call builds a start block from the retry,
 * refresh and callback settings and hands it to withConnection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryableFetch(
    private val store: StateFlowHolder,
    private val forceRefresh: Boolean,
    private val retryEnabled: Boolean,
    private val callback: Function1<Any?, Unit>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val block =
            StartBlockContinuation(retryEnabled, forceRefresh, store, null, callback)
        return store.withConnection(forceRefresh, block)
    }
}
