/*
 * Counts shown app-open ads in ApplicationSettings under one key, defaulting to zero.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import prefs.ApplicationSettings

class AppOpenAdManagerSettings {
    private val settings = ApplicationSettings()

    val countOfAppOpenShown
        get() = settings.getInt(0, SETTING_COUNT_OF_APP_OPEN_SHOWN)

    fun notifyAppOpenShown() {
        // Read, then write back plus one; the first call stores 1.
        val oldCount = settings.getInt(0, SETTING_COUNT_OF_APP_OPEN_SHOWN)
        settings.setInt(oldCount + 1, SETTING_COUNT_OF_APP_OPEN_SHOWN)
    }

    companion object {
        private const val SETTING_COUNT_OF_APP_OPEN_SHOWN = "app_open_shown_count"
    }
}
