package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The Kotlin runtime's suspend lambda, for the tree's Kotlin state machines: Kotlin code can't
 * extend the runtime's internal class itself.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * The resumed failure in the form MiscUtils.throwIfError throws.
     */
    protected static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
