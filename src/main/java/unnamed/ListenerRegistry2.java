/*
 * One static set shared across the process; it keeps insertion order, drops duplicates and has no
 * locking of its own.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry2 {
    public static final LinkedHashSet registry = new LinkedHashSet<>();
}
