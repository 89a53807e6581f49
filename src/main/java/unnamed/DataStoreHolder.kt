package unnamed

/**
 * The small per-app values that the launch screens keep between starts (flags and counters).
 */
class DataStoreHolder(val preferences: DataStorePreferences)

/**
 * Reads and writes those values in the app's preference store.
 */
class DataStorePreferences(private val store: KeyValuePreferences) {
    fun readBoolean(key: String, defaultValue: Boolean): Boolean = store.getBoolean(key, defaultValue)

    fun readInt(defaultValue: Int, key: String): Int = store.getInt(defaultValue, key)

    fun writeBoolean(key: String, value: Boolean) = store.putBoolean(key, value)
}
