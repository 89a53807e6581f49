/*
 * Forward-only iterator over a ReadOnlyList by position. index starts at 0, and hasNext rereads
 * the list size on each call. next returns the element and advances, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public class IndexedIterator2 implements Iterator<Object>, MarkerInterface
{

    public final ReadOnlyList source;
    public int index;

    public IndexedIterator2(ReadOnlyList readonlylist)
    {
        source = readonlylist;
    }

    @Override
    public final boolean hasNext()
    {
        return index < source.getSize();
    }

    @Override
    public final Object next()
    {
        if (hasNext())
        {
            int i = index;
            index = i + 1;
            return source.get(i);
        } else
        {
            // When the list is exhausted, next delegates to failNoSuchElementEmpty and leaves
            // index unchanged.
            RatingDebugPreferenceListener.failNoSuchElementEmpty();
            return null;
        }
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
