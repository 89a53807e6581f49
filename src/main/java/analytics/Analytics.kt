package analytics

import android.os.Bundle
import android.util.Log

/** Records the app's analytics events; this build writes them to the log only. */
class Analytics {
    fun logEvent(name: String, params: Bundle.() -> Unit = {}) {
        val bundle = Bundle().apply(params)
        Log.d("Analytics", "$name $bundle")
    }
}

/** Adds a text parameter to an event's parameters. */
fun Bundle.put(key: String, value: String) = putString(key, value)
