package com.zenrolio.foundation.advertising.inhouse.appopen

import android.content.Context
import unnamed.AnalyticsEvent as a_2
import unnamed.LogParam as l_2

internal object AppOpenLanviTecEvents {

    fun show(context: Context, app: LanviTecAppOpenApp, withRemoveAdsButton: Boolean): a_2 {
        return a_2(
            "LanviTecAppOpenShow",
            l_2("app", app.appName(context)),
            l_2("result", withRemoveAdsButton.toResultString())
        )
    }

    fun click(context: Context, app: LanviTecAppOpenApp, withRemoveAdsButton: Boolean): a_2 {
        return a_2(
            "LanviTecAppOpenClickButton",
            l_2("app", app.appName(context)),
            l_2("result", withRemoveAdsButton.toResultString())
        )
    }

    fun close(context: Context, app: LanviTecAppOpenApp, withRemoveAdsButton: Boolean): a_2 {
        return a_2(
            "LanviTecAppOpenClickClose",
            l_2("app", app.appName(context)),
            l_2("result", withRemoveAdsButton.toResultString())
        )
    }

    /**
     * Remove-ads events carry no parameters, unlike show, click and close.
     */
    fun removeAdsClick(): a_2 {
        return a_2("LanviTecAppOpenRemoveAdClick")
    }
    fun removeAdsShow(): a_2 {
        return a_2("LanviTecAppOpenRemoveShow")
    }

    /**
     * The name is resolved from appNameResId through the given context.
     */
    private fun LanviTecAppOpenApp.appName(context: Context): String {
        return context.getString(appNameResId)
    }

    /**
     * "result" records whether the remove-ads button was offered: "removeAds" when true,
     * "standard" otherwise.
     */
    private fun Boolean.toResultString(): String {
        return if (this) "removeAds" else "standard"
    }

}
