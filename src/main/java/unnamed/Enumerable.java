/*
 * Single-method interface for types that hand out an untyped Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Enumerable {
    Iterator iterator();
}
