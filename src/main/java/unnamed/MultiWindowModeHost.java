/*
 * Lets callers add and remove Consumer listeners for multi-window mode changes.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface MultiWindowModeHost {

    public void addOnMultiWindowModeChangedListener(Consumer listener);

    public void removeOnMultiWindowModeChangedListener(Consumer listener);
}
