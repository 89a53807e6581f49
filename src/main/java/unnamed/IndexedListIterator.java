/*
 * Iterates indexes 0 to size-1 through the subclass's getItem, and supports removing the last
 * returned item through removeItemAt while keeping position and size in step with the shrinking
 * list.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class IndexedListIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
	public boolean canRemove;
	public int position;
	public int size;

	public IndexedListIterator(final int size) {
		this.size = size;
	}

	public abstract Object getItem(final int index);

	public abstract void removeItemAt(final int index);

	public final boolean hasNext() {
		return this.position < this.size;
	}

	public final Object next() {
		if (this.hasNext()) {
			final Object item = this.getItem(this.position++);
			this.canRemove = true;
			return item;
		}
		throw new java.util.NoSuchElementException();
	}

	public final void remove() {
		// Allows one removal per next(); a second removal in a row throws IllegalStateException.
		if (this.canRemove) {
			// Stepping back keeps position on the item that shifts into the freed slot: after
			// next() returns index 2, index 2 is removed and the following next() reads the new
			// index 2.
			this.removeItemAt(--this.position);
			--this.size;
			this.canRemove = false;
			return;
		}
		Intrinsics.throwIllegalState("Call next() before removing an element.");
	}
}
