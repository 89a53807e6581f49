/*
 * Records the user's choice to rate the app. If some activity can handle the config's store
 * intent, it stamps the time, schedules a delayed runnable, logs the store-open event and launches
 * the store. In every case it then posts a completion event and finishes the screen with result
 * -1.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Process
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.delay

internal suspend fun ratingPromptJob(
    screen: EmpowerRatingScreen,
    context: Context,
    prevRating: Int,
    iteration: Int
) {
    screen.ratingData.preferences.put(UserChoice.RATE_APP.value(), "RATING_USER_CHOICE")
    Logger.setProperty("app_rated", "true")
    // The pause comes before the store check, so it applies whether or not a store is found.
    delay(200L)

    if (screen.config.storeIntent.resolveActivity(context.packageManager) != null) {

        screen.ratingData.preferences.putLong(System.currentTimeMillis(), "RATING_STORE_TIME_MARK")

        // Lazily create the shared monitor instance
        var monitor = BackgroundTrafficMonitor.instance
        if (monitor == null) {
            monitor = BackgroundTrafficMonitor()
            Process.myUid()
            BackgroundTrafficMonitor.instance = monitor
        }
        synchronized(monitor) { }

        // Emit after 1 second.
        val empowerScope = screen
        with(Handler(screen.mainLooper)) {
            postDelayed(RatingRunnable(empowerScope, iteration), 1000L)
        }

        // The logged iteration is read from RATING_SHOW_COUNT, default 0, not from the iteration
        // argument, which only goes to RatingRunnable.
        Logger.logEvent(
            AnalyticsEvent(
                "RatingEmpowerStoreOpen",
                LogParam("rating", screen.currentRating),
                LogParam("iteration", screen.ratingData.preferences.getInt(0, "RATING_SHOW_COUNT").toString()),
                LogParam("prev_rating", prevRating)
            )
        )
        StoreOpenTracker.track()
        IntentUtils.startActivity(context, screen.config.storeIntent)
    }
    // Finish
    EventBus.events.post(RatingCompletedEvent)
    screen.setResult(-1)
    screen.finish()
}
