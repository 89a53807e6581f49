/*
 * Resumption object for MappedFlow.collect: each invokeSuspend stores the resumed result and calls
 * collect again with a null collector and itself.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl2 {
    public final MappedFlow flow;
    public int label;
    public Object result;

    public CollectContinuation2(MappedFlow mappedFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        MappedFlow mappedFlow = this.flow;
        return mappedFlow.collect(null, this);
    }
}
