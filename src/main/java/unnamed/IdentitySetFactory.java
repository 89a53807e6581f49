/*
 * Creates, on construction, a set backed by an IdentityHashMap, which compares elements by
 * reference.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;

public final class IdentitySetFactory {
    public IdentitySetFactory(RoomDatabase database) {
        Collections.newSetFromMap(new IdentityHashMap());
    }
}
