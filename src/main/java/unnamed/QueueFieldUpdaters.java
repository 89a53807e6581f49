/*
 * Atomic field access for a resolvable future, built from five AtomicReferenceFieldUpdater
 * instances that the caller supplies. They cover a waiter node's thread and next link and the
 * future's waiter head, listener list and value. casListeners, casValue and casWaiters loop on
 * compareAndSet and re-read the field after a failure. They give up only when the field no longer
 * holds the expected reference. putNext and putThread write with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueFieldUpdaters extends FutureAtomicOperations {
    /**
     * Used by casWaiters on the future's waiter head.
     */
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    /**
     * Used by casListeners on the future's listener field.
     */
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    /**
     * Used by casValue on the future's value field.
     */
    public final AtomicReferenceFieldUpdater valueUpdater;

    public QueueFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(ResolvableFutureBase queue, FutureListenerNode expected, FutureListenerNode value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Example: expected L1 with field L1 installs value and returns true. If another thread
        // has already swapped in L2, the re-read sees L2, which is not L1, and the method returns
        // false without retrying.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queue, expected, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == expected);
        return false;
    }

    @Override
    public final boolean casValue(ResolvableFutureBase queue, Object expected, Object value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The comparison is by reference, so an equal but distinct expected object never matches.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queue, expected, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == expected);
        return false;
    }

    @Override
    public final boolean casWaiters(ResolvableFutureBase queue, WaiterNode expected, WaiterNode value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // A false result means the waiter head changed, and the caller must re-read it before
        // trying again.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queue, expected, value)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == expected);
        return false;
    }

    @Override
    public final void putNext(WaiterNode queueHead, WaiterNode value) {
        // lazySet orders the store after earlier writes but does not make it visible to other
        // threads at once.
        this.nextUpdater.lazySet(queueHead, value);
    }

    @Override
    public final void putThread(WaiterNode threadOwner, Thread value) {
        this.threadUpdater.lazySet(threadOwner, value);
    }
}
