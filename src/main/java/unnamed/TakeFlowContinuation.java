/*
 * Suspended state for one TakeFlow.collect call. label, savedValue and result keep its progress,
 * and each resume stores the result and calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class TakeFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public final TakeFlow flow;

    public TakeFlowContinuation(TakeFlow takeFlow, Continuation completion) {
        super(completion);
        this.flow = takeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed and leaves the lower bits of
        // label intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect((FlowCollector) null, this);
    }
}
