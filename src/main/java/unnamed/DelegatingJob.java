/*
 * Coroutine job that also acts as a MessageChannel. Each channel operation (send, receive, try
 * variants, close, iteration, select) is forwarded to the wrapped delegate. Cancellation cancels
 * the delegate and then the job itself with the same cause. cancel supplies a default cause when
 * none is given and routes through cancelInternal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public class DelegatingJob extends CoroutineBase implements MessageChannel {
    /**
     * The channel that receives all forwarded operations. It is fixed at construction.
     */
    public final MessageChannel delegate;

    public DelegatingJob(ExecutionContext executionContext, MessageChannel channel, boolean initParentJob, boolean active) {
        super(executionContext, initParentJob, active);
        this.delegate = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is cancelled first and the coroutine second, so both see the same cause
        // object.
        this.delegate.cancel(cause);
        cancelCoroutine(cause);
    }

    @Override
    public final SelectClause getSelectClause() {
        return this.delegate.getSelectClause();
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Once the job is cancelled, further cancel calls return here without touching the
        // delegate again.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException that carries this job's default
        // message, so cancelInternal always gets a non-null cause.
        if (cause == null) {
            cause = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(cause);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final MessageIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object send(Continuation2 continuation2, Object obj) {
        return this.delegate.send(continuation2, obj);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final Object receive(SuspendContinuation continuation) {
        Object result = this.delegate.receive(continuation);
        // The suspension marker is read but not compared. The delegate's result, whether suspended
        // or not, is returned unchanged.
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        return result;
    }
}
