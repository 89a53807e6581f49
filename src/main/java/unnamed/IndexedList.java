/*
 * A List that also marks itself as supporting RandomAccess.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList<T> extends List<T>, RandomAccess {
}
