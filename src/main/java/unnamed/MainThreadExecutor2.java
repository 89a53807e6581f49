/*
 * Task executor holding a main-looper Handler and a MainThreadExecutor. Submitted work goes
 * through a SerialExecutor2 built around the given executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor2 implements TaskExecutor {

    public final Handler mainHandler;
    public final MainThreadExecutor mainThreadTask;
    public final SerialExecutor2 executor;

    public MainThreadExecutor2(Executor executor) {
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        this.mainThreadTask = new MainThreadExecutor(this, 3);
        this.executor = new SerialExecutor2(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Work runs on the wrapped executor, not on the main looper.
        executor.execute(runnable);
    }
}
