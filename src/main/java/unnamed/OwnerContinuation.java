/*
 * Continuation for ScopedFlowRunner.runScoped. On resume it stores the result, sets the sign bit
 * of label and calls runScoped again, passing itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ScopedFlowRunner this$0;

    public OwnerContinuation(ScopedFlowRunner scopedFlowRunner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = scopedFlowRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runScoped(null, this);
    }
}
