/*
 * Abstract BaseList that also declares RandomAccess and IndexedAccess, adding no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends BaseList implements RandomAccess, IndexedAccess {
}
