/*
 * Event loop bound to a thread that hands delayed resume tasks to the shared DefaultExecutor
 * instance.
 */
package unnamed;

public abstract class ThreadDispatcher extends EventLoopBase {
    public abstract Thread getThread();

    public void scheduleResumeAfterDelay(long j, EventLoopImpl.DelayedTask task) {
        DefaultExecutor.instance.schedule(j, task);
    }
}
