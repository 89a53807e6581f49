/*
 * Continuation that runs a two-argument block once, with the receiver and itself as arguments.
 * label tracks progress: 0 starts the block, and 1 means the block suspended, so the resumed
 * result is returned. Any call after that is an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuspendLambdaInvoker extends ContinuationBase {

    public final Function2 block;
    public int label;
    public final Object receiver;

    public SuspendLambdaInvoker(Continuation2 completion, ExecutionContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                // Resumption after the block suspended: label moves to 2 so a further resume hits
                // the completed error, and a failure result is rethrown instead of returned.
                this.label = 2;
                MiscUtils.throwIfError(result);
                return result;
            }
            Intrinsics.throwIllegalState("This coroutine had already completed");
            return null;
        }
        // label is set before the block runs, so if it suspends, the later resume takes the branch
        // above.
        this.label = 1;
        MiscUtils.throwIfError(result);
        Function2 block = this.block;
        // Verifies the block takes two arguments before it is invoked.
        FunctionTypeChecks.checkArity(2, block);
        return ((Function2) block).invoke(receiver, this);
    }
}
