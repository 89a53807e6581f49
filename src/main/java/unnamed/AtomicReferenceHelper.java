/*
 * Implements the CursorUtil hooks with plain field writes and lock-based compare-and-set. Each
 * compareAndSet variant locks the given Synchronizer, compares one of its fields (value, head or
 * waiters) with the expected reference, and replaces it only on a match. All three lock the same
 * object, so swaps of different fields on one Synchronizer are serialized against each other.
 */
package unnamed;

public final class AtomicReferenceHelper extends CursorUtil {
    @Override
    public final void setNext(ThreadOwnerHolder threadOwnerHolder, ThreadOwnerHolder newNext) {
        threadOwnerHolder.next = newNext;
    }

    @Override
    public final void setOwner(ThreadOwnerHolder threadOwnerHolder, Thread thread) {
        threadOwnerHolder.owner = thread;
    }

    @Override
    public final boolean compareAndSetB(Synchronizer synchronizer, Node expect, Node update) {
        synchronized (synchronizer) {
            // The comparison is by reference, not equals: an equal but distinct object counts as a
            // mismatch and returns false.
            if (synchronizer.head != expect) {
                return false;
            }
            synchronizer.head = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetA(Synchronizer synchronizer, Object expect, Object update) {
        synchronized (synchronizer) {
            if (synchronizer.value != expect) {
                return false;
            }
            synchronizer.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetC(Synchronizer synchronizer, ThreadOwnerHolder expect, ThreadOwnerHolder update) {
        synchronized (synchronizer) {
            if (synchronizer.waiters != expect) {
                return false;
            }
            synchronizer.waiters = update;
            return true;
        }
    }
}
