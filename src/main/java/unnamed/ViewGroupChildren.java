/*
 * Adapts a ViewGroup to Enumerable. Each iterator call returns a new ChildViewIterator built on
 * the same group.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements Enumerable {
    public final ViewGroup viewGroup;

    public ViewGroupChildren(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Iterator iterator() {
        return new ChildViewIterator(this.viewGroup);
    }

}
