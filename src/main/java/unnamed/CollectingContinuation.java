package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpstreamCollector flow;

    public CollectingContinuation(UpstreamCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed, so collect re-enters its state
        // machine instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
