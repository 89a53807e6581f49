/*
 * Decides whether a work item may run by consulting seven constraint controllers for battery,
 * storage and network conditions. Callers install the tracked work specs with replaceAll, query
 * them with areAllConstraintsMet, and clear them with reset. Every method works under one shared
 * lock.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class WorkConstraintsTracker {
    public static final String TAG = LogFactory.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintsCallback callback;
    public final ConstraintListener[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        controllers = new ConstraintListener[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        lock = new Object();
    }

    /**
     * Returns false at the first controller that has a non-null state, judges that state
     * constraining, and tracks this id. A controller that has no state reading yet never blocks,
     * and an id tracked by no controller yields true.
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintListener controller : controllers) {
                Object state = controller.state;
                if (state != null && controller.isStateConstrained(state) && controller.workSpecIds.contains(workSpecId)) {
                    LogFactory logger = LogFactory.get();
                    String tag = TAG;
                    logger.debug(tag, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs three passes: it detaches every controller, replaces each one's spec list, then
     * reattaches the controller to this tracker and redelivers its current state. As a result, no
     * controller points at this tracker while its list is being swapped.
     */
    public final void replaceAll(Collection workSpecs) {
        synchronized (lock) {
            ConstraintListener[] controllers = this.controllers;
            for (ConstraintListener controller : controllers) {
                if (controller.tracker != null) {
                    controller.tracker = null;
                    controller.onStateChanged(null, controller.state);
                }
            }
            controllers = this.controllers;
            for (ConstraintListener controller : controllers) {
                controller.replaceAll(workSpecs);
            }
            controllers = this.controllers;
            for (ConstraintListener controller : controllers) {
                if (controller.tracker != this) {
                    controller.tracker = this;
                    controller.onStateChanged(this, controller.state);
                }
            }
        }
    }

    /**
     * Only controllers that held ids are cleared and reported as not met. Controllers that were
     * already empty produce no notification.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintListener controller : controllers) {
                ArrayList workSpecIds = controller.workSpecIds;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.listener.onConstraintNotMet(controller);
                }
            }
        }
    }
}
