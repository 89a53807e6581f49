/*
 * Wraps one mutable LinkedHashSet, which keeps insertion order and drops duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SetHolder {
    public final LinkedHashSet items = new LinkedHashSet();
}
