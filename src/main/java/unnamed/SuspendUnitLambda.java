/*
 * Two-argument suspend lambda that does no work. Each invocation builds a fresh instance for the
 * given continuation and runs its body, which rethrows a failed incoming result and otherwise
 * finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SuspendUnitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendUnitLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendUnitLambda(continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = (Unit) first;
        Continuation continuation = (Continuation) second;
        // A new instance per call means no state is carried between invocations; the Unit argument
        // is not used by the body.
        return ((SuspendUnitLambda) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure held in the incoming result is thrown here; the body never suspends, so the
        // caller gets Unit directly.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
