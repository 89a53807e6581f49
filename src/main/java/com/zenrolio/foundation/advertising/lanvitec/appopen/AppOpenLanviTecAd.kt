/*
 * Plugs the in-house promo screen into the AdDisplayer contract. shouldShow defers to the show
 * logic, and show asks that logic for an app to promote, records the promotion and launches the
 * promo activity with the remove-ads settings. The companion keeps a process-wide list of excluded
 * app ids.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen

import android.app.Activity
import androidx.annotation.StringRes
import com.zenrolio.foundation.advertising.inhouse.appopen.AppOpenLanviTecConfig
import com.zenrolio.foundation.advertising.inhouse.appopen.AppOpenLanviTecShowLogic
import com.zenrolio.foundation.advertising.inhouse.appopen.LanviTecAppOpenApp
import com.zenrolio.calculator.freedecimal.R
import unnamed.AdDisplayer

public class AppOpenLanviTecAd(
    private val showRemoveAds: Boolean = false,
    @StringRes private val removeAdsText: Int = R.string.localization_upgrade,
) : AdDisplayer {

    private val showLogic = AppOpenLanviTecShowLogic()

    override fun shouldShow(): Boolean = showLogic.shouldShow()

    /**
     * If no app is selected, nothing is shown and it returns false. Otherwise the app is marked as
     * promoted before launching, and it returns true.
     */
    override fun show(activity: Activity, dismissListener: Runnable?): Boolean {
        val app = showLogic.selectAppToShow(activity)
        if (app != null) {
            showLogic.notifyAppWasPromoted(app)
            AppOpenLanviTecActivity.show(
                activity,
                AppOpenLanviTecConfig(app, showRemoveAds, removeAdsText),
                dismissListener
            )
            return true
        }
        return false
    }

    companion object {

        /**
         * Shared by the whole process. Repeated calls append, keeping duplicates, and isExcluded
         * only tests whether an id is present.
         */
        private val excludeApps = ArrayList<String>()

        fun excludeApps(vararg apps: LanviTecAppOpenApp) {
            excludeApps += apps.map { it.appId }
        }

        fun isExcluded(appId: String) = appId in excludeApps
    }
}
