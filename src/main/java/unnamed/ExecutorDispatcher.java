/*
 * Adapts a plain Executor into a coroutine dispatcher that also schedules delays and timeouts.
 * Scheduling uses the executor itself only when it is a ScheduledExecutorService; otherwise, or
 * after a rejection, it falls back to DefaultDelay. Any rejection first cancels the Job found in
 * the caller's context. Equality, hashing and toString follow the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.setRemoveOnCancelPolicy;
        // Tried only for a ScheduledThreadPoolExecutor when the reflected Method exists, passing
        // true; any Throwable is swallowed, so construction never fails at this step.
        try {
            ScheduledThreadPoolExecutor scheduledPool = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledPool != null) {
                Method method2 = ExecutorReflection.setRemoveOnCancelPolicy;
                if (method2 != null) {
                    method2.invoke(scheduledPool, true);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * A successful schedule attaches a FutureCancelHandler wrapping the future to the
     * continuation; otherwise the delay goes to DefaultDelay.
     */
    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationImpl continuation) {
        Executor executor2 = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (executor2 instanceof ScheduledExecutorService) {
            ResumeTask task = new ResumeTask(this, continuation);
            ExecutionContext context = continuation.context;
            try {
                scheduledFuture = ((ScheduledExecutorService) executor2).schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                // After the Job is cancelled, scheduledFuture is still null, so a rejected task
                // also reaches the DefaultDelay fallback below.
                CancellationException cancellation = CursorUtil.createCancellationException("The task was rejected", rejected);
                Job job = (Job) context.get(ContextKeys.JOB_KEY);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
        if (scheduledFuture != null) {
            continuation.invokeOnCancellation(new FutureCancelHandler(scheduledFuture));
            return;
        }
        DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    /**
     * On rejection the context's Job, when present, is cancelled before the runnable is handed to
     * FallbackDispatcher, so it is not simply dropped.
     */
    @Override
    public final void dispatch(ExecutionContext executionContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException rejected) {
            CancellationException cancellation = CursorUtil.createCancellationException("The task was rejected", rejected);
            Job job = (Job) executionContext.get(ContextKeys.JOB_KEY);
            if (job != null) {
                job.cancel(cancellation);
            }
            CoroutineDispatcherBase dispatcher = DispatcherDefaults.defaultDispatcher;
            FallbackDispatcher.INSTANCE.dispatch(executionContext, runnable);
        }
    }

    /**
     * Only an ExecutorService is shut down; a plain Executor is left untouched.
     */
    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor2 = this.executor;
        if (executor2 instanceof ExecutorService) {
            executorService = (ExecutorService) executor2;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Equal exactly when both wrap the same executor instance; hashCode uses identityHashCode to
     * match this reference test.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    /**
     * Same path as scheduleResumeAfterDelay, but schedules the caller's runnable directly and
     * returns a FutureDisposableHandle, or DefaultDelay's handle when scheduling is unavailable or
     * rejected.
     */
    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, ExecutionContext executionContext) {
        Executor executor2 = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (executor2 instanceof ScheduledExecutorService) {
            try {
                scheduledFuture = ((ScheduledExecutorService) executor2).schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                CancellationException cancellation = CursorUtil.createCancellationException("The task was rejected", rejected);
                Job job = (Job) executionContext.get(ContextKeys.JOB_KEY);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
        if (scheduledFuture != null) {
            return new FutureDisposableHandle(scheduledFuture);
        }
        return DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, runnable, executionContext);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
