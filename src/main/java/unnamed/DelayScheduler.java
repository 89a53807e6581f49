/*
 * Contract for running a DelayedTask after a delay; the Runnable variant defaults to
 * DefaultDelayProvider.defaultDelay.
 */
package unnamed;

public interface DelayScheduler {
    void scheduleAfterDelay(long delay, DelayedTask task);

    // Default method
    default Runnable2 scheduleRunnableAfterDelay(long delay, Runnable task, ExecutionContext context) {
        return DefaultDelayProvider.defaultDelay.scheduleRunnableAfterDelay(delay, task, context);
    }
}
