package unnamed;

public interface ConfigurationChangeSource {
    /**
     * Removal takes the same listener instance that was passed to add.
     */
    void addOnConfigurationChangedListener(ConfigurationListener listener);

    void removeOnConfigurationChangedListener(ConfigurationListener listener);
}
