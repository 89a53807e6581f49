package com.zenrolio.foundation.advertising.admob.banner

import android.app.Activity
import android.content.Context
import ads.BannerAdConfig
import ads.BannerView
import com.google.android.gms.ads.AdSize
import kotlin.time.Duration.Companion.seconds

/** An AdMob banner ad unit: a standard banner, refreshed by the network every [refreshInterval] seconds. */
open class AdMobBannerAdConfiguration(
    adUnitId: String,
    private val autoRefresh: Boolean = true,
    private val collapsiblePlacement: CollapsiblePlacement = CollapsiblePlacement.NONE,
    refreshInterval: Long = 30
) : BannerAdConfig() {

    override val id: String = adUnitId

    override val adRefreshIntervalSeconds: Long = refreshInterval

    override fun createBannerAdView(activity: Activity, context: Context, width: Int): BannerView? = AdMobBannerAdView(
        context = context,
        adUnitId = id,
        autoRefresh = autoRefresh,
        width = width,
        collapsiblePlacement = collapsiblePlacement,
        refreshInterval = adRefreshIntervalSeconds.seconds
    )

    override fun getAdHeight(context: Context, width: Int): Int = AdSize.BANNER.getHeightInPixels(context)

    /** Where a collapsible banner opens from; NONE keeps it a plain banner. */
    enum class CollapsiblePlacement { NONE, TOP, BOTTOM }
}
