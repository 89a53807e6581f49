/*
 * Adapts the LanviTec app-open promotion to AdDisplayer: shouldShow defers to the show logic, and
 * show picks an app, records it as promoted, and launches the promo activity with the remove-ads
 * settings from the constructor.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen

import android.app.Activity
import androidx.annotation.StringRes
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.alvitia.LanviTecAppOpenInfo
import unnamed.AdDisplayer

class AppOpenRemoteLanviTecAd(
    private val showRemoveAds: Boolean = false,
    @StringRes private val removeAdsText: Int = R.string.localization_upgrade,
) : AdDisplayer {

    private val showLogic = AppOpenRemoteLanviTecShowLogic()

    override fun shouldShow(): Boolean = showLogic.shouldShow()

    override fun show(activity: Activity, dismissListener: Runnable?): Boolean {
        // When no app is selected, show returns false and displays nothing; otherwise the app is
        // marked as promoted before the activity starts.
        val appToShow: LanviTecAppOpenInfo = showLogic.selectAppToShow(activity) ?: return false
        showLogic.notifyAppWasPromoted(appToShow.packageName)
        AppOpenRemoteLanviTecActivity.show(
            activity,
            config = AppOpenRemoteLanviTecConfig(appToShow, showRemoveAds, removeAdsText),
            dismissListener = dismissListener
        )
        return true
    }
}
