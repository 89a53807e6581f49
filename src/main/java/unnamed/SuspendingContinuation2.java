/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * holder.checkCondition again, passing itself as the last argument.
 */
package unnamed;

public final class SuspendingContinuation2 extends hc0 {

    public Object result;
    public int label;
    public final AppContextHolder holder;

    public SuspendingContinuation2(AppContextHolder appContextHolder, hc0 continuation) {
        super(continuation);
        this.holder = appContextHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return holder.checkCondition(0, null, null, null, 0, this);
    }
}
