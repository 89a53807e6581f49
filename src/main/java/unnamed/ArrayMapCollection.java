/*
 * Presents the entries of a backing ArrayMap as a live Collection of its values, so reads and
 * removals go straight to the map and show up on both sides. Adding throws
 * UnsupportedOperationException. Lookups use the map's indexOf, while bulk removal, the two
 * toArray methods and size read the map's valueAt and its size field.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapCollection implements Collection {
    /**
     * Shared with the map's owner; this view holds no state of its own.
     */
    public final ArrayMap map;

    public ArrayMapCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Stops at the first element that is not found; an empty argument yields true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        BaseArrayMap baseArrayMap = this.map;
        // A negative index means not found, and the map is left unchanged.
        int indexOf = baseArrayMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        baseArrayMap.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        BaseArrayMap baseArrayMap = this.map;
        int i = baseArrayMap.size;
        boolean z = false;
        // After a removal, i2 and i both step back by one, so the same index is tested again for
        // the entry that then sits there and the loop stays within the smaller size. Example:
        // values [a,b,c] with collection {a}: index 0 is removed, then index 0 (now b) is checked
        // against a bound of 2.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(baseArrayMap.valueAt(i2))) {
                baseArrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        BaseArrayMap baseArrayMap = this.map;
        int i = baseArrayMap.size;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            // Steps back after each removal the same way removeAll does, but removes the entries
            // whose value is not in the collection.
            if (!collection.contains(baseArrayMap.valueAt(i2))) {
                baseArrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        BaseArrayMap baseArrayMap = this.map;
        int i = baseArrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = baseArrayMap.valueAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        BaseArrayMap baseArrayMap = this.map;
        int i = baseArrayMap.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = baseArrayMap.valueAt(i2);
        }
        // A larger array gets null right after the last value: length 5 with size 3 sets index 3
        // to null and leaves index 4 as it was.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
