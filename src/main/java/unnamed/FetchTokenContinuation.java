/*
 * Two-argument suspend lambda whose invoke builds a fresh instance around the given continuation
 * and runs its body at once with be4.a.
 */
package unnamed;

/**
 * Two-argument suspend lambda. Its body ignores the receiver and returns dramerex.qb0.w()
 * without suspending.
 */
public final class FetchTokenContinuation extends a24 implements xl1 {
    public FetchTokenContinuation(gc0 continuation) {
        super(2, continuation);
    }

    @Override
    public final gc0 create(Object obj, gc0 continuation) {
        return new FetchTokenContinuation(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dramerex.qb0 receiver = (dramerex.qb0) obj;
        gc0 continuation = (gc0) obj2;
        return new FetchTokenContinuation(continuation).invokeSuspend(be4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oe0 suspended = oe0.COROUTINE_SUSPENDED;
        // is2.w(obj) runs on the incoming result before the qb0 instance is fetched and returned.
        is2.w(obj);
        dramerex.qb0 instance = dramerex.qb0.w();
        instance.getClass();
        return instance;
    }
}
