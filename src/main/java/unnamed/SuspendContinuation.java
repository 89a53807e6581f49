/*
 * Continuation frame for CallbackFlowBuilder.collectTo. On resume it stores the result, marks its
 * state and calls collectTo again with this frame, which then carries on from the saved scope and
 * state.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public SuspendContinuation(CallbackFlowBuilder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return owner.collectTo(null, this);
    }

    public ScopeHolder scope;
    public Object result;
    public int state;
    public final CallbackFlowBuilder owner;
}
