/*
 * Tears down every ModelBase held in an insertion-ordered map, then empties the map.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class ResourceCache {
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * For each model the steps run in order. First it is marked cleared. Then every tag value and
     * every closeable is closed under the lock of its own collection, with null collections
     * skipped. Finally onCleared is called. The map is cleared only after all models are done.
     */
    public final void closeAll() {
        for (ModelBase model : (Collection<ModelBase>) this.entries.values()) {
            model.cleared = true;
            HashMap tags = model.tags;
            if (tags != null) {
                synchronized (tags) {
                    for (Object value : model.tags.values()) {
                        ModelBase.closeSafely(value);
                    }
                }
            }
            LinkedHashSet closeables = model.closeables;
            if (closeables != null) {
                synchronized (closeables) {
                    Iterator it2 = model.closeables.iterator();
                    while (it2.hasNext()) {
                        ModelBase.closeSafely((Closeable) it2.next());
                    }
                }
            }
            model.onCleared();
        }
        this.entries.clear();
    }
}
