/*
 * A serializable class with no state, reached through its single INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class Empty implements Serializable {
    public static final Empty INSTANCE = new Empty();
}
