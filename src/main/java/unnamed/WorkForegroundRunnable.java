/*
 * Runnable that completes its result future with null at once when the work is not expedited or
 * SdkUtil reports no support. Otherwise it posts a foreground task to the main thread and attaches
 * a second task as a listener on a new future handed to both tasks.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

public class WorkForegroundRunnable implements Runnable {
    public static final String TAG = LogFactory.create("WorkForegroundRunnable");
    public final Context context;
    public final ResultFuture result = new ResultFuture();
    public final ForegroundUpdater foregroundUpdater;
    public final WorkSpec params;
    public final TaskExecutor taskExecutor;
    public final ListenableWorker worker;

    public WorkForegroundRunnable(Context context, WorkSpec params, ListenableWorker worker,
                           ForegroundUpdater foregroundUpdater, TaskExecutor executor) {
        this.context = context;
        this.params = params;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = executor;
    }

    @Override
    public final void run() {
        if (!params.expedited || SdkUtil.isUnsupported()) {
            result.set(null);
        } else {
            final ResultFuture future = new ResultFuture();
            // The cast requires the task executor to be a WorkManagerTaskExecutor, otherwise a
            // ClassCastException is thrown.
            WorkManagerTaskExecutor executor = (WorkManagerTaskExecutor) taskExecutor;
            executor.mainThreadExecutor.execute(new ForegroundTask(this, future, 0));
            // The listener also runs on the main thread executor, after that future completes.
            future.addListener(new ForegroundTask(this, future, 1), executor.mainThreadExecutor);
        }
    }

}
