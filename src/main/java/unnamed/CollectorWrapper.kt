/*
 * On each collect, passes every Open value from upstream through a SubscriptionDiscountFilter that
 * wraps the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectorWrapper(
    private val upstream: Flow<Open>
) : Flow<Open> {
     public override suspend fun collect(collector: FlowCollector<Open>) {
        upstream.collect(SubscriptionDiscountFilter(collector))
    }
}
