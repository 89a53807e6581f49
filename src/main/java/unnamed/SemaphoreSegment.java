/*
 * One fixed-size segment of slots in a chain of segments, each identified by an id and linked to a
 * previous segment. Cancelling a slot atomically writes the CANCELLED marker into it and then
 * notifies the base class through onSlotCleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Event2 {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int i) {
        super(id, previous, i);
        // The slot count equals the value getSize reports, so every index below it is valid.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cancelSlot(ExecutionContext coroutineScope, int i) {
        // The marker is stored before onSlotCleared runs, so the base class already sees the slot
        // as cancelled.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleared();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
