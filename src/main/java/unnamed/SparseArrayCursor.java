package unnamed;

import android.util.SparseArray;

/**
 * The position is kept between calls, so lookups of nearby keys take few steps.
 */
public final class SparseArrayCursor {

    public final SparseArray entries;
    public final EntryCallback initialFactory;
    public int position;

    public SparseArrayCursor() {
        this(new EntryCallbackAdapter(19));
    }

    public SparseArrayCursor(EntryCallback callback) {
        this.entries = new SparseArray();
        this.initialFactory = callback;
        // -1 marks a cursor that has never been positioned.
        this.position = -1;
    }

    /** Moves the cursor to the last entry whose key is not greater than the given key and returns its value. */
    public final Object valueFor(int itemTimeUs) {
        // Needs at least one entry; a key below the first key yields the first entry's value.
        if (position == -1) {
            position = 0;
        }

        // Steps back first, then forward. For example, with keys 0, 100 and 200 and a query of
        // 150, the cursor ends at index 1.
        while (position > 0 && itemTimeUs < entries.keyAt(position)) {
            position--;
        }

        while (position < entries.size() - 1 && itemTimeUs >= entries.keyAt(position + 1)) {
            position++;
        }

        return entries.valueAt(position);
    }
}
