package unnamed;

/**
 * Registers and unregisters listeners for multi-window mode changes.
 */
public interface MultiWindowModeHost {

    public void addOnMultiWindowModeChangedListener(ConfigurationListener listener);

    public void removeOnMultiWindowModeChangedListener(ConfigurationListener listener);
}
