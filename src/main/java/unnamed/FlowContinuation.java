/*
 * Resumption frame for FilteringCollector2.emit. invokeSuspend stores the result, sets the sign
 * bit of label (label 1 becomes -2147483647) and calls emit again with null and this frame.
 */
package unnamed;

public final class FlowContinuation extends hc0 {
    public final FilteringCollector2 flow;
    public Object result;
    public int label;

    public FlowContinuation(FilteringCollector2 filteringCollector2, gc0 continuation) {
        super(continuation);
        this.flow = filteringCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
