/*
 * Decides whether stored SharedPreferences count as present for some data. matchesPreferences
 * first asks isActivityAlive about the data and returns false if it refuses. Next, with no key set
 * it needs the preferences to hold any entry at all. With a key set it needs at least one of those
 * keys to be stored. The preferences object is created lazily on the first such check.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceKeysGate<T>(
    prefs: () -> SharedPreferences,
    keysToCheck: Set<String>,
    private val isActivityAlive: suspend (T) -> Boolean,
    private val postNotification: suspend (SharedPreferences, T) -> T,
    private val activityProvider: Context?,
    private val prefsName: String?,
) {
    /**
     * The factory runs at most once, on the first check that gets past isActivityAlive.
     */
    private val sp by lazy(prefs)

    // null means that every key of the preferences counts
    private val keys: Set<String>? = if (keysToCheck === NO_KEYS) null else keysToCheck.toSet()

    /**
     * Opens the named preferences through PreferencesFactory; by default every key counts and the
     * data always counts as alive.
     */
    @JvmOverloads
    constructor(
        app: Context,
        prefsName: String,
        keysToCheck: Set<String> = NO_KEYS,
        isActivityAlive: suspend (T) -> Boolean = { true },
        notify: suspend (SharedPreferences, T) -> T
    ) : this(
        PreferencesFactory(app, prefsName, 1),
        keysToCheck,
        isActivityAlive,
        notify,
        app,
        prefsName
    )

    @JvmOverloads
    constructor(
        prefs: () -> SharedPreferences,
        keysToCheck: Set<String> = NO_KEYS,
        isActivityAlive: suspend (T) -> Boolean = { true },
        notify: suspend (SharedPreferences, T) -> T
    ) : this(
        prefs,
        keysToCheck,
        isActivityAlive,
        notify,
        null,
        null
    )

    suspend fun matchesPreferences(currentData: T): Boolean {
        if (!isActivityAlive(currentData)) return false
        // With keys {"a", "b"} and only "b" stored this is true; with no keys it is true once any
        // entry exists.
        return if (keys == null) sp.all.isNotEmpty()
        else keys.any(sp::contains)
    }

    companion object {
        /**
         * Matched by identity, so only this instance means every key. A different empty set from a
         * caller leaves nothing to match, and matchesPreferences then returns false.
         */
        private val NO_KEYS = emptySet<String>()
    }
}
