/*
 * Finishes a pending startup for its owner. A failure is reported to the owner's state. A success
 * stores the result, builds the owner's Loader from it with the state's config and timeout, then
 * marks the state ready and hands the queued callbacks to the state's handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ReadyCallback extends ObserverBase {
    public final ReadyOwner owner;

    public ReadyCallback(ReadyOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.owner.state.report(error);
    }

    @Override
    public final void onSuccess(SessionResult result) {
        ReadyOwner owner = this.owner;
        owner.result = result;
        ReadyState current = owner.state;
        // Exclusions come from the platform on API 34 and later.
        owner.loader = new Loader(owner.result, current.config, current.timeout,
                Build.VERSION.SDK_INT >= 34 ? Api34Exclusions.get() : CommonStatics.emptyExclusions());

        final ReadyState state = owner.state;
        // The status change and the draining of pending callbacks happen under one write lock, so
        // other lock holders see them together; the post to the handler comes after the lock is
        // released.
        ArrayList<Object> callbacks = new ArrayList<>();
        ((ReadWriteLock) state.lock).writeLock().lock();

        try {
            state.status = 1;
            callbacks.addAll(state.pending);
            state.pending.clear();
        } finally {
            ((ReadWriteLock) state.lock).writeLock().unlock();
        }

        state.handler.post(new PendingTask(callbacks, state.status, null));
    }
}
