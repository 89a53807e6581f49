package unnamed

internal class CollectorWrapper<T>(
    private val upstream: Flow<T>
) : Flow<T> {
     public override suspend fun collect(collector: FlowCollector<T>) {
        // A new wrapper is made on every collect, so collectors never share one.
        upstream.collect(SubscriptionDiscountFilter(collector))
    }
}
