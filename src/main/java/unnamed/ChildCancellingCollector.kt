/*
 * Runs transform for each upstream value in its own job launched in scope, and keeps only the
 * latest one. Before each launch, the job held in jobHolder is cancelled and awaited, so at most
 * one transform is running at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class ChildCancellingCollector<T> internal constructor(
    private val jobHolder: ExceptionHolder,
    private val scope: CoroutineScope,
    private val transform: SuspendingFlow<T>,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        val oldJob = jobHolder.value as Job?
        if (oldJob != null) { // cancel previosly emitted job (if any)
            oldJob.cancel(ChildCancelledException())
            // Waiting for the cancelled job to finish keeps its downstream emissions from
            // overlapping with those of the job launched next.
            oldJob.join()
        }
        jobHolder.value = scope.launch(start = CoroutineStart.DEFAULT) {
            transform.invoke(downstream, value)
        }
    }
}
