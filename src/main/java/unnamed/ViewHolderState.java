/*
 * Mutable holder of a pending flag, position, offset, RecyclerView reference and scroll state;
 * reset() sets them back to false, 0 and null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderState {
    public boolean hasPending;
    public int position;
    public int offset;
    public RecyclerView recyclerView;
    public int scrollState;

    public final void reset() {
        this.hasPending = false;
        this.position = 0;
        this.offset = 0;
        this.recyclerView = null;
        this.scrollState = 0;
    }
}
