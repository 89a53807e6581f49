/*
 * Builds the analytics events for the in-house app-open promotion. Show, click and close events
 * each carry the promoted app's localized name and a result tag saying whether the remove-ads
 * button was offered, so results can be split per app and per variant. The two remove-ads events
 * carry only their name.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen

import android.content.Context
import unnamed.AnalyticsEvent
import unnamed.LogParam

internal object AppOpenLanviTecEvents {

    fun show(context: Context, app: LanviTecAppOpenApp, withRemoveAdsButton: Boolean): AnalyticsEvent {
        return AnalyticsEvent(
            "LanviTecAppOpenShow",
            LogParam("app", app.appName(context)),
            LogParam("result", withRemoveAdsButton.toResultString())
        )
    }

    fun click(context: Context, app: LanviTecAppOpenApp, withRemoveAdsButton: Boolean): AnalyticsEvent {
        return AnalyticsEvent(
            "LanviTecAppOpenClickButton",
            LogParam("app", app.appName(context)),
            LogParam("result", withRemoveAdsButton.toResultString())
        )
    }

    fun close(context: Context, app: LanviTecAppOpenApp, withRemoveAdsButton: Boolean): AnalyticsEvent {
        return AnalyticsEvent(
            "LanviTecAppOpenClickClose",
            LogParam("app", app.appName(context)),
            LogParam("result", withRemoveAdsButton.toResultString())
        )
    }

    fun removeAdsClick(): AnalyticsEvent {
        return AnalyticsEvent("LanviTecAppOpenRemoveAdClick")
    }
    fun removeAdsShow(): AnalyticsEvent {
        return AnalyticsEvent("LanviTecAppOpenRemoveShow")
    }

    /**
     * Resolves the name through the given Context, so the logged value depends on the device
     * language rather than on a fixed id.
     */
    private fun LanviTecAppOpenApp.appName(context: Context): String {
        return context.getString(appNameResId)
    }

    /**
     * Result tag shared by the show, click and close events.
     */
    private fun Boolean.toResultString(): String {
        return if (this) "removeAds" else "standard"
    }

}
