/*
 * Holds resumption state for SuspendingOperation.run: a label, the last result and three saved
 * values kept across suspensions.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendingOperation owner;
    public Object savedA;
    public Object savedB;
    public Object savedC;

    public SuspendingContinuation(SuspendingOperation owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label before re-entering run; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
