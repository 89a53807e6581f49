/*
 * On invocation, writes the snapshot's stored value back into its coordinator through the shared
 * field updater, then passes the same value to restore. The three arguments are ignored and Unit
 * is returned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResetOnCancel implements SuspendFunction3 {
    public final Coordinator owner;
    public final Coordinator.Snapshot value;

    public ResetOnCancel(Coordinator owner, Coordinator.Snapshot value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AtomicReferenceFieldUpdater localAtomicReferenceFieldUpdater =
            Coordinator.updater;
        Object localAwaitStrongState = value.value;
        Coordinator coordinator = owner;
        // The field is set before restore, so restore runs with the field already holding the
        // value.
        localAtomicReferenceFieldUpdater.set(
            coordinator, localAwaitStrongState);
        coordinator.restore(localAwaitStrongState);
        return Unit.INSTANCE;
    }
}
