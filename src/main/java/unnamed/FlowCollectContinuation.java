/*
 * Continuation for a suspended MappedFlow2 collect call; on resume it stores the result, sets the
 * sign bit of label and calls collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public final MappedFlow2 flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(MappedFlow2 mappedFlow2, Continuation2 continuation) {
        super(continuation);
        this.flow = mappedFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
