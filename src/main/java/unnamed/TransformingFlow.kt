package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow<T, R>(
    val upstream: Flow<T>,
    val transform: suspend (FlowCollector<R>, T) -> Unit
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect call collects upstream once, with transform applied through the wrapping
        // collector.
        upstream.collect(MappingCollector2(collector, transform))
    }
}
