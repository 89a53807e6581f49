/*
 * Pair of methods to add and remove a Consumer listener.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(Consumer listener);
    void removeOnTrimMemoryListener(Consumer listener);
}
