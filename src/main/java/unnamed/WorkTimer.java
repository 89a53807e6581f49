/*
 * Runs per-id time limits on one scheduled thread. startTimer replaces any timer for the id,
 * records its runnable and listener, and schedules the runnable after 600000 ms, which is ten
 * minutes. stopTimer drops both records under the same lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkTimer {
    public static final String TAG;

    public final ScheduledExecutorService executor;
    /**
     * timerTasks and timerListeners are plain HashMaps, written here only while holding lock.
     */
    public final HashMap timerTasks;
    public final HashMap timerListeners;
    public final Object lock;

    static {
        TAG = LogFactory.tagWithPrefix("WorkTimer");
    }

    public WorkTimer() {
        CountingThreadFactory threadFactory;

        threadFactory = new CountingThreadFactory();
        threadFactory.threadCount = 0;
        this.timerTasks = new HashMap();
        this.timerListeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, TimeLimitListener listener) {
        synchronized (this.lock) {
            LogFactory.get().debug(TAG, "Starting timer for " + workSpecId);
            // Clearing the old entry first means a second start for the same id replaces it; the
            // nested lock is reentrant.
            stopTimer(workSpecId);
            TimerRunnable timerRunnable = new TimerRunnable(this, workSpecId);

            this.timerTasks.put(workSpecId, timerRunnable);
            this.timerListeners.put(workSpecId, listener);
            this.executor.schedule(timerRunnable, 600000L, TimeUnit.MILLISECONDS);
        }

    }

    public final void stopTimer(String str) {
        synchronized (this.lock) {
            // The listener is removed only when a task was recorded for the id.
            if ((TimerRunnable) this.timerTasks.remove(str) != null) {
                LogFactory.get().debug(TAG, "Stopping timer for " + str);
                this.timerListeners.remove(str);
            }
        }
    }
}
