/*
 * Adapts a plain two-argument function to a suspend function of two values plus a continuation.
 * Each invoke creates a fresh instance holding the two values and runs invokeSuspend on it at
 * once. That call hands the values to the function and returns its result directly, without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SuspendTwoArgLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function2 function;
    public Object first;
    public Object second;

    public SuspendTwoArgLambda(Function2 function, Continuation continuation) {
        super(3, continuation);
        this.function = function;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        // A new instance per call keeps first and second separate across overlapping calls.
        SuspendTwoArgLambda lambda = new SuspendTwoArgLambda(
                function, (Continuation) continuation);
        lambda.first = first;
        lambda.second = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object first = this.first;
        Object second = this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the function is called.
        ResultKt.throwOnFailure(result);
        return function.invoke(first, second);
    }
}
