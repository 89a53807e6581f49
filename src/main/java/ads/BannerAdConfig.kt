package ads

import android.app.Activity
import android.content.Context

/** A banner ad unit: its id, refresh interval, height and the view that loads it. */
abstract class BannerAdConfig {
    abstract val id: String

    abstract val adRefreshIntervalSeconds: Long

    abstract fun createBannerAdView(activity: Activity, context: Context, width: Int): BannerView?

    abstract fun getAdHeight(context: Context, width: Int): Int
}
