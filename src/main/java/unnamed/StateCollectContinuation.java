/*
 * Resumption object for CollectorWrapperFlow.collect: each invokeSuspend stores the resumed
 * result, sets the top bit of label while keeping its lower bits, and calls collect again with a
 * null collector and itself.
 */
package unnamed;

public final class StateCollectContinuation extends ContinuationImpl2 {
    public final CollectorWrapperFlow flow;
    public int label;
    public Object result;

    public StateCollectContinuation(CollectorWrapperFlow collectorWrapperFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = collectorWrapperFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        CollectorWrapperFlow collectorWrapperFlow = this.flow;
        return collectorWrapperFlow.collect(null, this);
    }
}
