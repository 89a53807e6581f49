/*
 * Key view of an ArrayBackedMap that reads and writes straight through to the map. Size, lookups,
 * clearing, iteration and removal all act on the map's entries, while add and addAll always throw
 * UnsupportedOperationException. The removal methods run the map's checkMutable first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet extends AbstractMutableSetBase implements Set {

    public final ArrayBackedMap map;

    public ArrayMapKeySet(ArrayBackedMap arrayMap) {
        super(0);
        this.map = arrayMap;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return this.map.size;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new ArrayBackedMap.KeyIterator(this.map);
    }

    @Override
    public boolean remove(Object obj) {
        this.map.checkMutable();
        // findKey gives a negative index for an absent key, which returns false without changing
        // the map.
        int index = this.map.findKey(obj);
        if (index < 0) {
            return false;
        }
        this.map.removeEntryAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        this.map.checkMutable();
        // Checked up front, so the check runs even when the argument collection is empty.
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
