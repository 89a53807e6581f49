package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda for the Kotlin sources, which can't extend that internal class
 * themselves. Their invokeSuspend reads the resumed value as the coroutine machinery hands it on:
 * the value itself, or its failure.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * The resumed failure in the form MiscUtils.throwIfError throws.
     */
    protected static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
