/*
 * Contract for adding and removing Consumer listeners that receive configuration changes.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
