/*
 * Base for lists that cannot be modified. The positional add, addAll, remove and set shown here
 * throw UnsupportedOperationException. equals, hashCode, indexOf and lastIndexOf are derived by
 * iterating, following the java.util.List contracts. Iterators and sublists are separate objects
 * built over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public static final ReadOnlyListSupport EMPTY = new ReadOnlyListSupport(null);

    public ReadOnlyList() {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        EMPTY.getClass();
        // Sizes are compared first, so the paired walk below never runs the other iterator past
        // its end.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            // Elements are compared pairwise in order, so equal lists must hold equal elements at
            // each position.
            if (!Analytics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EMPTY.getClass();
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Same formula as List.hashCode, with null counting 0. For example, Integers [1, 2]
            // give (31*1+1)*31+2 = 994.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        int i = 0;
        // Linear scan that returns the first matching position, or -1.
        for (Object obj2 : this) {
            if (Analytics.areEqual(obj2, obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backward from the end. After previous() returns a match, nextIndex() is that
        // element's index, e.g. 2 for x in [x, y, x].
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Analytics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    public ReadOnlyList(int i) {
    }
}
