/*
 * Saves the state of a suspended owner.emit call and re-enters that call when it resumes.
 */
package unnamed;

public final class EmitContinuation4 extends ContinuationBase {
    public final FlowCollectorAdapter owner;
    public Object result;
    public int label;

    public EmitContinuation4(final FlowCollectorAdapter owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
