/*
 * Holds no state of its own: each collection of upstream passes through a fresh
 * LifecycleGatedCollector built with the given Lifecycle.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.Lifecycle

class LifecycleGatedFlow<T>(
    private val upstream: Flow<T>,
    private val transform: Lifecycle
) : Flow<T> {

    /**
     * Every collect wraps the downstream collector in a LifecycleGatedCollector with transform.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            LifecycleGatedCollector(
                @Suppress("UNCHECKED_CAST")
                (collector as FlowCollector<Any?>),
                transform
            )
        )
    }
}
