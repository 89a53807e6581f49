/*
 * Turns a callback-style result into a CompletableFuture. A response completes the future
 * normally, and a failure completes it exceptionally. The adapter and task arguments are not used.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class FutureCallback implements ResultCallback2 {
    public final CompletableFuture future;

    public FutureCallback(CallAdapter adapter, CompletableFuture completableFuture) {
        this.future = completableFuture;
    }

    @Override // unnamed.ResultCallback2
    public final void onResponse(CancellableTask task, CallResponse response) {
        // Only the first completion counts; a later call from either method has no effect on the
        // future.
        this.future.complete(response);
    }

    @Override // unnamed.ResultCallback2
    public final void onFailure(CancellableTask task, Throwable t) {
        this.future.completeExceptionally(t);
    }
}
