package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The converter's cache of its last rates: when they were loaded and the rates against their base,
 * kept in the app's preferences so that the converter shows them again after a restart.
 */
class LocalStore(
    val context: Context,
    ) {
    private val preferences = context.getSharedPreferences("currency_rates", Context.MODE_PRIVATE)

    /**
     * Keeps the entry in place of the one before.
     */
    fun execute(entry: TimestampedEntry) {
        preferences.edit()
            .putLong("timestamp", entry.timestamp)
            .putString("rates", JSONObject(entry.data).toString())
            .apply()
    }

    /** The kept entry, or null before the first one. */
    fun load(): TimestampedEntry? {
        val json = preferences.getString("rates", null) ?: return null
        val rates = JSONObject(json)
        return TimestampedEntry(preferences.getLong("timestamp", 0L), rates.keys().asSequence().associateWith(rates::getDouble))
    }
}

/** Rates with the time they were loaded, in epoch milliseconds. */
data class TimestampedEntry(val timestamp: Long, val data: Map<String, Double>)
