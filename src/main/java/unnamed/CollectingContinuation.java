/*
 * Continuation that stores the value it is resumed with and re-enters the owning
 * UpstreamCollector's collect, passing itself so collection continues from its saved label.
 */
package unnamed;

public final class CollectingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final UpstreamCollector flow;

    public CollectingContinuation(UpstreamCollector flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags to collect that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
