package unnamed;

/**
 * Add and remove take the same listener type; removing needs the same instance that was added.
 */
public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(ConfigurationListener listener);
    void removeOnTrimMemoryListener(ConfigurationListener listener);
}
