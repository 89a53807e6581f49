package unnamed;

/**
 * Suspend block with no suspension point of its own. It checks the incoming result, then returns
 * the value of dramerex.u7.v().
 */
public final class SdkInitContinuation extends SuspendLambda implements Function2 {

    public SdkInitContinuation(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SdkInitContinuation(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is ignored; a fresh instance is started with obj2 as its continuation.
        return new SdkInitContinuation((Continuation2) obj2)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the call below runs.
        MiscUtils.throwIfError(obj);
        return dramerex.u7.v();
    }
}
