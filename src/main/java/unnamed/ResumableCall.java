/*
 * Continuation frame for a suspend call. On resume it stores the result, sets the sign bit of
 * labelFlags, re-enters ProductUtils.suspendCall with itself, and reports suspension.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Object result;
    public int labelFlags;

    public ResumableCall(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= 0x80000000;
        ProductUtils.suspendCall(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
