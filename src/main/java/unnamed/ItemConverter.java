/*
 * Maps a keyed item plus a list of values to one result object.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemConverter {
    Object apply(StableKeyed disposable, ArrayList values);
}
