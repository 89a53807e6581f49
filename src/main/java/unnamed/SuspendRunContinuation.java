/*
 * Holds the locals and state of a suspended owner.run call across a suspension. When resumed, it
 * re-enters run with this object.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendRunContinuation extends ContinuationBase {
    public final SuspendRunner owner;
    public Object firstArg;
    public Serializable secondArg;
    public SuspendSupplier thirdArg;
    public ExceptionHolder fourthArg;
    public ExecutionContext fifthArg;
    public ExceptionHolder sixthArg;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendRunContinuation(final SuspendRunner owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then calls run with false, null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, null, this);
    }
}
