/*
 * Iterates linked nodes from a cursor toward an end node through getPrevious. The removal callback
 * moves cursor and end off a removed node, so iteration can continue after removals.
 */
package unnamed;

import java.util.Iterator;

public abstract class LinkedNodeIterator extends LinkedNodes.Observer implements Iterator {
    public LinkedNode end;
    public LinkedNode cursor;

    public abstract LinkedNode getNext(LinkedNode node);

    public abstract LinkedNode getPrevious(LinkedNode node);

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        LinkedNode result = this.cursor;
        LinkedNode end = this.end;
        // Iteration stops after end is returned, or after the first node if end is null.
        this.cursor = result == end || end == null ? null : this.getPrevious(result);
        return result;
    }

    @Override
    public final void onRemoved(LinkedNode node) {
        LinkedNode end = this.end;
        if (end == node && node == this.cursor) {
            this.cursor = null;
            this.end = null;
            end = null;
        }
        // A removed end moves on to its next node. A removed cursor steps back through
        // getPrevious, unless it was at end.
        if (end == node) {
            end = this.getNext(end);
            this.end = end;
        }
        LinkedNode cursor = this.cursor;
        if (cursor == node) {
            this.cursor = cursor != end && end != null ? this.getPrevious(cursor) : null;
        }
    }
}
