/*
 * Wraps a source flow so that every collection of it hands the source a ConverterCollector built
 * from the caller's collector and the stored activity.
 */
package unnamed

import com.zenrolio.calculator.tutorial.WidgetChooserActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConverterCollector as WrappedFlowCollector

class ActivityScopedFlow(
    val source: Flow<Any?>,
    val activity: WidgetChooserActivity
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.source.collect(WrappedFlowCollector(collector, this.activity))
    }
}
