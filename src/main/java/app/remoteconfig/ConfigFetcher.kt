/*
 * Races Firebase's fetch-and-activate against a timeout posted to the main looper. Both end on the
 * main thread and share one finished flag, so only the first to run reports. Set the defaults,
 * durations and listeners before calling fetch, because fetch reads them when it runs.
 */
package app.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

/**
 * One Remote Config fetch: the defaults are set first, then the fetch runs, and exactly one of
 * success, failure or timeout is reported on the main thread, followed by completion.
 */
class ConfigFetcher(private val client: FirebaseRemoteConfigClient) {
    var defaults: Map<String, Any> = emptyMap()
    @set:JvmName("setCacheDuration")
    var cacheExpiration: Duration = 12.hours
    /**
     * Used twice: as Firebase's own fetch timeout and as the delay of the local timeout runnable.
     * For example, 30 seconds posts the runnable 30000 ms ahead.
     */
    @set:JvmName("setFetchTimeoutDuration")
    var fetchTimeout: Duration = 30.seconds
    @JvmField
    var successListener: ((FirebaseRemoteConfigSource) -> Unit)? = null
    @JvmField
    var failureListener: ((Exception?) -> Unit)? = null
    @JvmField
    var timeoutListener: (() -> Unit)? = null
    @JvmField
    var completeListener: ((Boolean) -> Unit)? = null

    fun fetch() {
        val remoteConfig = client.remoteConfig
        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration.inWholeSeconds)
                .setFetchTimeoutInSeconds(fetchTimeout.inWholeSeconds)
                .build()
        )
        val handler = Handler(Looper.getMainLooper())
        // The timeout and the completion both run on the main looper, so this flag needs no
        // locking. Whichever runs first wins, and the other does nothing.
        var finished = false
        val timeout = Runnable {
            if (!finished) {
                finished = true
                timeoutListener?.invoke()
                completeListener?.invoke(false)
            }
        }
        handler.postDelayed(timeout, fetchTimeout.inWholeMilliseconds)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            handler.post {
                if (!finished) {
                    finished = true
                    // Stops the timeout from firing after a result has been reported.
                    handler.removeCallbacks(timeout)
                    if (task.isSuccessful) {
                        successListener?.invoke(FirebaseRemoteConfigSource(remoteConfig))
                    } else {
                        failureListener?.invoke(task.exception)
                    }
                    // The complete listener gets false after a failure, just as after a timeout.
                    completeListener?.invoke(task.isSuccessful)
                }
            }
        }
    }
}
