/*
 * Resumes SafeRunner.execute: it stores the result, sets the top bit of label, and passes itself
 * back to execute.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public int label;
    public Object result;
    public final SafeRunner this$0;

    public SuspendContinuation4(SafeRunner runner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
