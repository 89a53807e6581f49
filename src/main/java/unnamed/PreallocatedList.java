/*
 * Wraps an ArrayList that starts empty with the given initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public class PreallocatedList {
    public final ArrayList items;

    public PreallocatedList(int capacity) {
        this.items = new ArrayList(capacity);
    }
}
