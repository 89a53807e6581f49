/*
 * Base for trackers that hold one shared state value and notify their registered listeners when it
 * changes. Subclasses supply startTracking, stopTracking and readState. Both the listener set and
 * the state are guarded by lock, and each real change posts a snapshot of the listeners to the
 * task executor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {

    public static final String TAG = LogFactory.makeTag("ConstraintTracker");

    public final Context context;
    public final TaskExecutor taskExecutor;

    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public Object state;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Keeps the application context rather than the caller's context, so the tracker never
        // holds an activity.
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract Object readState();

    public final void removeListener(ConstraintListener listener) {
        synchronized (lock) {
            // Tracking stops only when the listener was actually present and the set is now empty.
            // Removing an unknown listener changes nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(final Object newState) {
        synchronized (lock) {
            // Identical or equal states return early, so listeners hear only real changes. Two
            // nulls match through the == test.
            if (state == newState || state != null && state.equals(newState)) {
                return;
            }
            state = newState;

            // Notify a snapshot of the current listeners through the task executor.
            ((DefaultTaskExecutor) taskExecutor)
                    .executor
                    .execute(new ListenerNotifier(this, new ArrayList<>(listeners), 4, false));
        }
    }
}
