package com.zenrolio.foundation.advertising.inhouse.appopen

import android.content.Context
import le.b_2
import pb.h
import pj.c_2
import xi.f0_2

internal class AppOpenLanviTecShowLogic {

    private val settings = jc.a_2()

    /**
     * High priority is tried first, then Medium or Low as chosen by the stored group. Once both
     * are used up, the flags reset, the group flips, and this call returns null.
     */
    fun selectAppToShow(context: Context): LanviTecAppOpenApp? {
        val apps = LanviTecAppOpenApp.entries
            .filterNot { AppOpenLanviTecAd.isExcluded(it) }
            .filterNot { ce.d_2.c(context, it.appId) }
            .filter { b_2.a(context, it.appNameResId) }
            .filter { it.featuresList.all { feature -> b_2.a(context, feature) } }

        if (apps.isEmpty()) {
            return null
        }

        selectRandomAppToPromote(apps, AppOpenLanviTecAppPriority.High)?.let { return it }

        selectRandomAppToPromote(apps, getNextPriorityGroup())?.let { return it }

        // Clearing alternates Medium and Low rounds and resets every app's promoted flag, High
        // included.
        clearAllAppWasPromoted()

        return null
    }

    fun notifyAppWasPromoted(app: LanviTecAppOpenApp) {
        settings.h(h.a().a(), SETTINGS_LAST_APP_OPEN_SHOW_COUNTER)
        settings.b("$SETTING_APP_WAS_PROMOTED_PREFIX${app.appId}", true)
    }

    fun shouldShow(): Boolean {
        if (com.zenrolio.foundation.android.a_2.j().c.a() < MIN_SESSIONS_NUMBER) {
            return false
        }

        // A current value of 0 never shows.
        if (h.a().a() == 0) {
            return false
        }

        val lastShowCounter = settings.k(0, SETTINGS_LAST_APP_OPEN_SHOW_COUNTER)

        // A stored 0 means no show was recorded yet. Otherwise the current and stored values must
        // differ by at least 2, e.g. stored 5 blocks 6 but allows 7.
        if (lastShowCounter > 0 && h.a().a() - lastShowCounter < MIN_APP_OPEN_SHOW_THRESHOLD) {
            return false
        }

        return true
    }

    private fun selectRandomAppToPromote(
        appsList: List<LanviTecAppOpenApp>,
        priority: AppOpenLanviTecAppPriority
    ): LanviTecAppOpenApp? {
        val notPromotedYetApps = appsList.filter { it.priority == priority }.filterNot { appWasPromoted(it) }

        return f0_2.O(notPromotedYetApps, c_2.a)
    }

    private fun getNextPriorityGroup(): AppOpenLanviTecAppPriority {
        val priority = settings.k(0, SETTING_PRIORITY_GROUP)
        // Any stored value other than 0 maps to Low.
        return when (priority) {
            0 -> AppOpenLanviTecAppPriority.Medium
            else -> AppOpenLanviTecAppPriority.Low
        }
    }

    private fun clearAllAppWasPromoted() {
        val priority = settings.k(0, SETTING_PRIORITY_GROUP)
        when (priority) {
            0 -> settings.h(1, SETTING_PRIORITY_GROUP)
            else -> settings.h(0, SETTING_PRIORITY_GROUP)
        }
        LanviTecAppOpenApp.entries.forEach { lanviTecAppOpenApp ->
            settings.d("$SETTING_APP_WAS_PROMOTED_PREFIX${lanviTecAppOpenApp.appId}")
        }
    }

    private fun appWasPromoted(app: LanviTecAppOpenApp): Boolean {
        return settings.a("$SETTING_APP_WAS_PROMOTED_PREFIX${app.appId}", false)
    }

    companion object {

        private const val MIN_SESSIONS_NUMBER = 4

        private const val MIN_APP_OPEN_SHOW_THRESHOLD = 2

        private const val SETTING_PRIORITY_GROUP = "app_open_priority_group"
        private const val SETTING_APP_WAS_PROMOTED_PREFIX = "app_open_promoted_"
        private const val SETTINGS_LAST_APP_OPEN_SHOW_COUNTER = "last_app_open_show_counter"
    }

}
