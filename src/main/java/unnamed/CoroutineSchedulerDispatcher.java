/*
 * A coroutine dispatcher backed by one CoroutineScheduler that it creates and owns. The scheduler
 * serves as the dispatcher's Executor, receives every dispatched task, and is shut down by close.
 * Normal dispatch and yield dispatch differ only in the flag value passed to dispatchTask$default.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CoroutineSchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public final CoroutineScheduler scheduler;

    public CoroutineSchedulerDispatcher() {
        // Mask 15 sets all four default bits, so every argument comes from SchedulerDefaults and
        // the name is "CoroutineScheduler".
        this(0, 0, 0L, null, 15, null);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public final void dispatch(ExecutionContext executionContext, Runnable runnable) {
        CoroutineScheduler.dispatchTask$default(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext executionContext, Runnable runnable) {
        CoroutineScheduler.dispatchTask$default(this.scheduler, runnable, 2);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    public CoroutineSchedulerDispatcher(int i, int i2, long j, String str) {
        this.scheduler = new CoroutineScheduler(i, i2, j, str);
    }

    public CoroutineSchedulerDispatcher(int i, int i2, long j, String str, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i3 replaces one argument with its default: 1 the core size, 2 the max
        // size, 4 the idle timeout, 8 the name. For example, i3 = 8 keeps the given sizes and
        // timeout and only defaults the name.
        this((i3 & 1) != 0 ? SchedulerDefaults.corePoolSize : i, (i3 & 2) != 0 ? SchedulerDefaults.maxPoolSize : i2, (i3 & 4) != 0 ? SchedulerDefaults.idleTimeout : j, (i3 & 8) != 0 ? "CoroutineScheduler" : str);
    }
}
