/*
 * Collects the transformed flow through a HistoryFlowCollector, given fresh refs for an index and
 * two values so state survives between emissions of one collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

suspend fun TransformedFlow.collectCombined(collector: FlowCollector<Any?>, with: HistoryCalculatorController) {
    // State shared with the collector across emissions.
    val index = Ref.IntRef()
    val first = Ref.ObjectRef<Any?>()
    val second = Ref.ObjectRef<Any?>()
    collect(HistoryFlowCollector(index, collector, second, first, with))
}
