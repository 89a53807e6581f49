/*
 * Collects upstream through a FlowCollectorAdapter wrapped around each downstream collector.
 */
package unnamed

public class MappedFlow2(val upstream: Flow<Any?>) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowCollectorAdapter(collector))
    }
}
