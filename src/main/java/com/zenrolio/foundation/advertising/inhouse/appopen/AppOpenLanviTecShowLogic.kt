/*
 * Decides whether an in-house app-open promotion may appear and which app it features, keeping its
 * rotation state in a preference store. shouldShow checks the session count and how many app-open
 * ads have been shown since the last promotion. selectAppToShow then picks a random eligible app
 * that has not been promoted yet, trying High priority first and then the current Medium or Low
 * group. notifyAppWasPromoted must be called after a promotion is shown, so that app is skipped on
 * later picks and the spacing count starts again.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen

import android.content.Context
import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecAd
import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecAppPriority
import com.zenrolio.foundation.android.ApplicationBase
import kotlin.random.Random
import unnamed.AppOpenAdManager
import unnamed.DefaultPreferenceStore
import unnamed.LocalizationUtils
import unnamed.PackageUtils

internal class AppOpenLanviTecShowLogic {

    private val settings = DefaultPreferenceStore()

    fun selectAppToShow(context: Context): LanviTecAppOpenApp? {
        // Eligible apps are not excluded, not already installed, and have their name and every
        // feature string translated for the current locale.
        val apps = LanviTecAppOpenApp.entries
            .filterNot { AppOpenLanviTecAd.isExcluded(it.appId) }
            .filterNot { PackageUtils.isAppInstalled(context, it.appId) }
            .filter { LocalizationUtils.isStringLocalized(context, it.appNameResId) }
            .filter { it.featuresList.all { feature -> LocalizationUtils.isStringLocalized(context, feature) } }

        if (apps.isEmpty()) {
            return null
        }

        selectRandomAppToPromote(apps, AppOpenLanviTecAppPriority.High)?.let { return it }

        selectRandomAppToPromote(apps, getNextPriorityGroup())?.let { return it }

        // Nothing is left in High or the current group, so the flags are reset and the groups
        // flip. This call still returns null, and the next call starts a fresh round.
        clearAllAppWasPromoted()

        return null
    }

    fun notifyAppWasPromoted(app: LanviTecAppOpenApp) {
        // Stores the current app-open ad count as the baseline that shouldShow measures spacing
        // from.
        settings.putInt(AppOpenAdManager.getInstance().appOpenShownCount, SETTINGS_LAST_APP_OPEN_SHOW_COUNTER)
        settings.putBoolean("$SETTING_APP_WAS_PROMOTED_PREFIX${app.appId}", true)
    }

    fun shouldShow(): Boolean {
        if (ApplicationBase.getInstance().usageLogger.sessionNumber < MIN_SESSIONS_NUMBER) {
            return false
        }

        if (AppOpenAdManager.getInstance().appOpenShownCount == 0) {
            return false
        }

        val lastShowCounter = settings.getInt(0, SETTINGS_LAST_APP_OPEN_SHOW_COUNTER)

        // A zero baseline means no promotion has been shown yet, so the spacing check is skipped.
        // With a baseline of 6, counts of 6 or 7 are refused and 8 is allowed.
        if (lastShowCounter > 0 && AppOpenAdManager.getInstance().appOpenShownCount - lastShowCounter < MIN_APP_OPEN_SHOW_THRESHOLD) {
            return false
        }

        return true
    }

    private fun selectRandomAppToPromote(
        appsList: List<LanviTecAppOpenApp>,
        priority: AppOpenLanviTecAppPriority
    ): LanviTecAppOpenApp? {
        // Promoted flags apply across all groups until clearAllAppWasPromoted removes them.
        val notPromotedYetApps = appsList.filter { it.priority == priority }.filterNot { appWasPromoted(it) }

        return notPromotedYetApps.randomOrNull(Random)
    }

    /**
     * A stored 0, which is also the default, selects Medium, and any other value selects Low.
     */
    private fun getNextPriorityGroup(): AppOpenLanviTecAppPriority {
        val priority = settings.getInt(0, SETTING_PRIORITY_GROUP)
        return when (priority) {
            0 -> AppOpenLanviTecAppPriority.Medium
            else -> AppOpenLanviTecAppPriority.Low
        }
    }

    private fun clearAllAppWasPromoted() {
        val priority = settings.getInt(0, SETTING_PRIORITY_GROUP)
        when (priority) {
            0 -> settings.putInt(1, SETTING_PRIORITY_GROUP)
            else -> settings.putInt(0, SETTING_PRIORITY_GROUP)
        }
        LanviTecAppOpenApp.entries.forEach { lanviTecAppOpenApp ->
            settings.remove("$SETTING_APP_WAS_PROMOTED_PREFIX${lanviTecAppOpenApp.appId}")
        }
    }

    private fun appWasPromoted(app: LanviTecAppOpenApp): Boolean {
        return settings.getBoolean("$SETTING_APP_WAS_PROMOTED_PREFIX${app.appId}", false)
    }

    companion object {

        private const val MIN_SESSIONS_NUMBER = 4

        private const val MIN_APP_OPEN_SHOW_THRESHOLD = 2

        private const val SETTING_PRIORITY_GROUP = "app_open_priority_group"
        private const val SETTING_APP_WAS_PROMOTED_PREFIX = "app_open_promoted_"
        private const val SETTINGS_LAST_APP_OPEN_SHOW_COUNTER = "last_app_open_show_counter"
    }

}
