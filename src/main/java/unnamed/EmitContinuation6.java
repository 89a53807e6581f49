/*
 * Resumes a suspended emit on the stored flow. invokeSuspend saves the result in value, sets the
 * sign bit of stateBits, and calls flow.emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation6 extends ContinuationBase {
    public Object value;
    public int stateBits;
    public final SuspendingOperator flow;

    public EmitContinuation6(SuspendingOperator flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
