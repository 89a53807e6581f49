/*
 * Base for coroutines that are also jobs. The constructor can attach to a parent job taken from
 * the given context, and it stores that context with this coroutine added. startCoroutine launches
 * a suspend block in a way chosen by the start mode's ordinal, and resumeWith turns the block's
 * result into a completion attempt. handleCompletion sends a HandledException to onCancelled and
 * any other value to onCompleted; both are empty hooks for subclasses.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;

public abstract class AbstractCoroutine extends CoroutineBase implements Continuation2, ScopeOwner {
    /**
     * Set once in the constructor to the given context plus this coroutine, so the stored context
     * holds this instance as an element.
     */
    public final ExecutionContext context;

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String nameString() {
        // A subclass named Foo yields "Foo was cancelled".
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleOnCompletionException(CompletionHandlerException completionHandlerException) {
        CoroutineExceptions.handleCoroutineException(this.context, completionHandlerException);
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onCompleted(Object obj) {
    }

    public final void startCoroutine(CoroutineStartMode coroutineStart, AbstractCoroutine abstractCoroutine, SuspendBlock block) {
        // Ordinal 0 starts through CancellableStart, and ordinal 1 does nothing here. Ordinal 2
        // creates an intercepted continuation and resumes it with UnitValue. Ordinal 3 runs the
        // block at once on the calling thread, and any other ordinal goes to failNoWhenBranch.
        int ordinal = coroutineStart.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, abstractCoroutine, this)).resumeWith(UnitValue.INSTANCE);
                } else if (ordinal == 3) {
                    Object invoke;
                    try {
                        ExecutionContext context2 = this.context;
                        Object enterThreadContext = ThreadContexts.enterThreadContext(context2, null);
                        try {
                            if (!(block instanceof ContinuationImplBase)) {
                                invoke = CoroutineIntrinsics.wrapAndInvoke(this, block, abstractCoroutine);
                            } else {
                                invoke = block.invoke(abstractCoroutine, this);
                            }
                        } finally {
                            // Restored in finally, so the thread context is reset even when the
                            // block throws.
                            ThreadContexts.restoreContext(context2, enterThreadContext);
                        }
                    } catch (Throwable th) {
                        // A DispatchException is unwrapped, so its cause becomes the reported
                        // failure.
                        if (th instanceof DispatchException) {
                            th = ((DispatchException) th).getCause();
                        }
                        resumeWith(ResultFailures.wrapFailure(th));
                        return;
                    }
                    // A suspended block completes later through resumeWith; only an immediate
                    // result is delivered here.
                    if (invoke != CoroutineSignals.COROUTINE_SUSPENDED) {
                        resumeWith(invoke);
                    }
                } else {
                    ErrorReporter.failNoWhenBranch();
                }
            }
        } else {
            CancellableStart.startCoroutineCancellable(block, abstractCoroutine, this);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable failure = ResultBox.getFailure(obj);
        if (failure != null) {
            // A failure becomes a HandledException, so handleCompletion later routes it to
            // onCancelled instead of onCompleted.
            obj = new HandledException(failure, false, 2, null);
        }
        Object makeCompletingOnce = makeCompletingOnce(obj);
        if (makeCompletingOnce != JobSentinels.COMPLETING_WAITING) {
            afterCompletion(makeCompletingOnce);
        }
    }

    @Override
    public final void handleCompletion(Object obj) {
        if (obj instanceof HandledException) {
            HandledException handledException = (HandledException) obj;
            // The handled flag is read atomically
            onCancelled(handledException.exception, UnsafeAccess.UNSAFE.getIntVolatile(handledException, HandledException.handledFieldOffset) == 1);
            return;
        }
        onCompleted(obj);
    }

    public AbstractCoroutine(ExecutionContext coroutineContext, boolean z, boolean z2) {
        super(z2);
        if (z) {
            attachParent((ParentJob) coroutineContext.get(ProfileInstallerAdapter.LEVEL_5));
        }
        this.context = coroutineContext.plus(this);
    }
}
