/*
 * Cancellation hook that cancels the wrapped future when onCancel fires, passing false so a
 * running task is not interrupted. The throwable is ignored.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel implements UrlBuildContinuation {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
