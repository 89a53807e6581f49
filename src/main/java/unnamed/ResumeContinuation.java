/*
 * Continuation that, when resumed, stores the result and re-enters ChangedItemsFilter.emitChanged
 * with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public ChangedItemsFilter L$0;
    public int[] L$1;
    public Object result;
    public int label;
    public final ChangedItemsFilter this$0;

    public ResumeContinuation(ChangedItemsFilter changedItemsFilter, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = changedItemsFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets just the sign bit and keeps the low bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitChanged(null, this);
    }
}
