/*
 * Callback for a cancellable task's outcome: a response on success or a throwable on failure.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(CancellableTask cancellableTask, Throwable th);

    void onSuccess(CancellableTask cancellableTask, ResponseResult response);
}
