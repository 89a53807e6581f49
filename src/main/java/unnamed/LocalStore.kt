package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The converter's cache of its last rates: when they were loaded and the rates against their base,
 * kept in the app's preferences so that the converter shows them again after a restart.
 */
class LocalStore(
    val context: Context,
    ) {
    private val preferences = context.getSharedPreferences("currency_rates", Context.MODE_PRIVATE)

    /** The kept entry, then each one that takes its place; null before the first one. */
    val entry = MutableStateFlow(load())

    /**
     * Keeps the entry in place of the one before.
     */
    fun execute(entry: TimestampedEntry) {
        preferences.edit()
            .putLong("timestamp", entry.timestamp.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
            .putString("rates", JSONObject(entry.data).toString())
            .apply()
        this.entry.value = entry
    }

    /** The kept entry, or null before the first one. */
    fun load(): TimestampedEntry? {
        val json = preferences.getString("rates", null) ?: return null
        val rates = JSONObject(json)
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(preferences.getLong("timestamp", 0L)), ZoneId.systemDefault())
        return TimestampedEntry(time, rates.keys().asSequence().associateWith(rates::getDouble))
    }
}

/** Rates against their base currency, with the local time they were loaded. */
data class TimestampedEntry(val timestamp: LocalDateTime, val data: Map<String, Double>)
