/*
 * Names each new thread with a prefix chosen at construction plus a counter shared by all threads
 * this factory makes.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(0);
    public final boolean useTaskPrefix;

    public NamedThreadFactory(boolean useTaskPrefix) {
        this.useTaskPrefix = useTaskPrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The androidx.work- prefix is picked when useTaskPrefix is false. The counter starts at
        // 1, so the first task thread is WM.task-1.
        return new Thread(runnable, new StringBuilder(true != this.useTaskPrefix ? "androidx.work-" : "WM.task-").append(this.threadCount.incrementAndGet()).toString());
    }
}
