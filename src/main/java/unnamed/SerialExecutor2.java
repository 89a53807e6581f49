/*
 * Executor that queues commands and hands them one at a time to a delegate executor, with all
 * queue access guarded by a single lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor2 implements Executor {
    public volatile Runnable active;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor2(Executor executor) {
        super();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // Each command is queued wrapped in a TaskRunnable. Dispatch starts only when nothing
            // is active, so while a task is active, a new command is just queued.
            this.tasks.add(new TaskRunnable(2, this, command));
            if(this.active == null) {
                this.scheduleNext();
            }
        }
    }

    /**
     * Polls the next queued task and hands it to the delegate. When the queue is empty, active
     * becomes null, so the next execute call starts dispatching again.
     */
    public final void scheduleNext() {
        Object monitor = this.lock;
        synchronized(monitor) {
            Runnable next = (Runnable)this.tasks.poll();
            this.active = next;
            if(next != null) {
                this.delegate.execute(next);
            }
        }
    }
}
