package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block with no suspension point of its own. It checks the incoming result, then returns
 * the value of dramerex.u7.v().
 */
public final class SdkInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public SdkInitContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SdkInitContinuation(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is ignored; a fresh instance is started with obj2 as its continuation.
        return new SdkInitContinuation((Continuation) obj2)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the call below runs.
        ResultKt.throwOnFailure(obj);
        return dramerex.u7.v();
    }
}
