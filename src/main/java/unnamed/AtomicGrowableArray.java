/*
 * Stores PoolWorker references in an AtomicReferenceArray kept in a volatile field. set grows
 * storage by copying into a larger array and then publishing it. get reads the current array once
 * and returns null for any index past its end.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicGrowableArray {

    private volatile AtomicReferenceArray<Object> array;

    public AtomicGrowableArray(int initialLength) {
        array = new AtomicReferenceArray(initialLength);
    }

    public final int length() {
        return array.length();
    }

    public final void set(int index, TaskScheduler.PoolWorker value) {
        // The field is read once so the length check and the write use the same array.
        AtomicReferenceArray atomicReferenceArray = array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, value);
            return;
        }
        // Growth at least doubles: length 4 with index 5 gives 8, while index 10 gives 11.
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(index + 1 < length * 2 ? length * 2 : index + 1);
        for (int i = 0; i < length; i++) {
            atomicReferenceArray2.set(i, atomicReferenceArray.get(i));
        }
        atomicReferenceArray2.set(index, value);
        // The new array is published only after the old slots are copied and the new value is
        // stored.
        array = atomicReferenceArray2;
    }

    public final Object get(int index) {
        AtomicReferenceArray atomicReferenceArray = array;
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }
}
