/*
 * Suspend block of arity four that ignores its first three arguments and yields the value of the
 * stored DeferredResult.
 */
package unnamed;

public final class DeferredResultCall extends a24 implements SuspendBlock {
    public final DeferredResult deferredResult;

    public DeferredResultCall(DeferredResult deferredResult, gc0 continuation) {
        super(4, continuation);
        this.deferredResult = deferredResult;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        ScopeHolder scope = (ScopeHolder) first;
        SeparatorStyle separatorStyle = (SeparatorStyle) second;
        Resource2 resource = (Resource2) third;
        gc0 continuation = (gc0) fourth;
        // A fresh instance bound to the given continuation does the work, so this object only acts
        // as a template carrying deferredResult.
        return new DeferredResultCall(this.deferredResult, continuation).invokeSuspend(be4.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oe0 coroutineSingletons = oe0.COROUTINE_SUSPENDED;
        MiscUtils.throwIfError(result);
        return this.deferredResult.getValue();
    }
}
