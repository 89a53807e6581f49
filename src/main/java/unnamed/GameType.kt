package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenrolio.foundation.alvitia.AlviTiaApp

/**
 * A game of the maker's that the calculator promotes, with the event its click logs.
 */
enum class GameType(val app: AlviTiaApp, val clickEvent: AnalyticsEvent) {
    SUDOKU(AlviTiaApp.SUDOKU, Events.sdPromoClick);

    /**
     * Opens the game when it is installed, else its store page.
     */
    fun open(activity: Activity, logger: UsageLogger) {
        logger.logEvent(clickEvent)
        val intent = activity.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        activity.startActivity(intent)
    }
}
