/*
 * Atomic field access for a listenable future, built on AtomicReferenceFieldUpdater instances that
 * the caller supplies. The five updaters cover a waiter node's thread and next link and the
 * future's waiter head, listener list and value. The put methods write with lazySet, an ordered
 * store without a full fence. Each cas method retries compareAndSet while the field still holds
 * the expected reference. It returns false only once another thread has replaced that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NodeFieldUpdaters extends AtomicOperations {
    /**
     * Used by putNext on a waiter node's link.
     */
    public final AtomicReferenceFieldUpdater nextUpdater;
    /**
     * Used by casWaiters on the future's waiter head.
     */
    public final AtomicReferenceFieldUpdater nodeUpdater;
    /**
     * Used by casListeners on the future's listener field.
     */
    public final AtomicReferenceFieldUpdater stateUpdater;
    /**
     * Used by putThread on a waiter node.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    /**
     * Used by casValue on the future's value field.
     */
    public final AtomicReferenceFieldUpdater valueUpdater;

    public NodeFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater nodeUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nodeUpdater = nodeUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(ThreadOwnerHolder waiter, ThreadOwnerHolder node) {
        // lazySet orders this store after earlier writes but does not force it to be visible to
        // other threads at once.
        this.nextUpdater.lazySet(waiter, node);
    }

    @Override
    public final void putThread(ThreadOwnerHolder threadOwnerHolder, Thread thread) {
        this.threadUpdater.lazySet(threadOwnerHolder, thread);
    }

    @Override
    public final boolean casListeners(ListenableFutureBase future, ListenerNode expectedState, ListenerNode newState) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Example: with expectedState A and field A, the CAS succeeds and returns true. If the
        // field holds B, the CAS fails, the re-read sees B, which is not A, and the method returns
        // false.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expectedState, newState)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expectedState);
        return false;
    }

    @Override
    public final boolean casValue(ListenableFutureBase future, Object expectedValue, Object value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as casListeners, applied to the value field. It compares references, not
        // equals.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expectedValue, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expectedValue);
        return false;
    }

    @Override
    public final boolean casWaiters(ListenableFutureBase future, ThreadOwnerHolder expectedNode, ThreadOwnerHolder node) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule, applied to the waiter head. A false result means another thread changed
        // the head first.
        do {
            atomicReferenceFieldUpdater = this.nodeUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expectedNode, node)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expectedNode);
        return false;
    }
}
