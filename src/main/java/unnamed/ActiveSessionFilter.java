/*
 * Constraint listener over the shared network state tracker. It applies to work specs whose
 * required network type code is 2, and it rejects a network state that is disconnected or not
 * unmetered.
 */
package unnamed;

import android.content.Context;

public class ActiveSessionFilter extends ConstraintListener {
    public ActiveSessionFilter(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean reject(Object object) {
        NetworkState networkState = (NetworkState)object;
        return !networkState.isConnected() || !networkState.isUnmetered();
    }

    @Override
    public final boolean matches(WorkSpec spec) {
        int networkType = spec.constraints.getRequiredNetworkType();
        return networkType == 2;
    }
}
