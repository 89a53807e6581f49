/*
 * Abstract list base that adds the RandomAccess marker to BaseList and IndexedList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, IndexedList {
}
