/*
 * Merges consecutive list changes of one kind into a single downstream call. An insert, remove or
 * change that touches the pending range grows it. Anything else, and every move, first flushes the
 * pending batch through dispatchBatch. Callers must call dispatchBatch after the last change, or
 * the final batch never reaches downstream.
 */
package unnamed;

public class BatchingListUpdateCallback implements ListChangeCallback {
    public final ListChangeCallback downstream;

    public Object batchPayload;

    /**
     * 0 means nothing is pending; 1, 2 and 3 mean insert, remove and change, as dispatchBatch maps
     * them.
     */
    public int batchType = 0;
    public int batchStart = -1;
    public int batchCount = -1;

    public BatchingListUpdateCallback(final ListChangeCallback downstream) {
        batchPayload = null;
        this.downstream = downstream;
    }


    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        this.dispatchBatch();
        downstream.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onInserted(final int position, final int count) {
        // An insert inside the pending insert or at its end grows it: pending start 5 count 3,
        // then an insert at 7 count 2, gives start 5 count 5.
        if (batchType == 1 && position >= batchStart && position <= batchStart + batchCount) {
            batchCount = batchCount + count;
            batchStart = Math.min(position, batchStart);
            return;
        }
        dispatchBatch();
        batchStart = position;
        batchCount = count;
        batchType = 1;
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        // A remove whose range reaches the pending start absorbs it: pending start 5 count 2, then
        // a remove at 3 count 2, gives start 3 count 4.
        if (batchType == 2 && batchStart >= position && batchStart <= position + count) {
            batchCount += count;
            batchStart = position;
            return;
        }
        dispatchBatch();
        batchStart = position;
        batchCount = count;
        batchType = 2;
    }

    @Override
    public final void onChanged(final int position, final int count, final Object payload) {
        if (batchType == 3) {
            final int currentStart = batchStart;
            final int currentCount = batchCount;
            // Touching or overlapping ranges merge only when the payload is the identical object:
            // pending 10 count 5, then a change at 13 count 5, gives start 10 count 8.
            if (position <= currentStart + currentCount && position + count >= currentStart && batchPayload == payload) {
                batchStart = Math.min(position, currentStart);
                batchCount = Math.max(currentCount + currentStart, position + count) - batchStart;
                return;
            }
        }
        dispatchBatch();
        batchStart = position;
        batchCount = count;
        batchPayload = payload;
        batchType = 3;
    }

    public final void dispatchBatch() {
        int type = batchType;
        if (type == 0) {
            return;
        }
        ListChangeCallback downstream = this.downstream;
        switch (type) {
            case 1:
                downstream.onInserted(batchStart, batchCount);
                break;
            case 2:
                downstream.onRemoved(batchStart, batchCount);
                break;
            case 3:
                downstream.onChanged(batchStart, batchCount, batchPayload);
                break;
        }
        // Start and count are left as they are; type 0 alone marks the batch as sent.
        batchPayload = null;
        batchType = 0;
    }
}
