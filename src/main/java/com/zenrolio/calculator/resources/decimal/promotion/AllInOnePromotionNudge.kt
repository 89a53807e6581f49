package com.zenrolio.calculator.resources.decimal.promotion

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ComponentActivity2
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.Item
import unnamed.LifecycleObserver2
import unnamed.LifecycleOwner
import unnamed.SettingsProvider
import unnamed.SettingsProvider2
import unnamed.SharedPreferencesCache

/**
 * Exposes the visibility of the themes dot and badge as flows, and adds a debug action that resets
 * their flags.
 */
internal class AllInOnePromotionNudge(context: Context, preferences: SettingsProvider) {
    private val preferences = preferences

    private var pendingJob: Item? = null

    val isDotVisible: Flow<Boolean>

    val isBadgeVisible: Flow<Boolean>

    init {
        val activity = context as ComponentActivity2

        // The cast throws unless the preferences also implement SettingsProvider2.
        val flowPreferences = preferences as SettingsProvider2
        // Visible only while activated and not dismissed. Every flag defaults to false, so nothing
        // shows until activation is stored.
        isDotVisible = combine(
            flowPreferences.booleanFlow("allinone_nudge.activated", false),
            flowPreferences.booleanFlow("allinone_nudge.dot_dismissed", false),
        ) { activated, dismissed -> activated && !dismissed }
        // The badge has its own dismissed flag, so dismissing the dot leaves the badge visible,
        // and the other way round.
        isBadgeVisible = combine(
            flowPreferences.booleanFlow("allinone_nudge.activated", false),
            flowPreferences.booleanFlow("allinone_nudge.badge_dismissed", false),
        ) { activated, dismissed -> activated && !dismissed }

        activity.lifecycle.addObserver(object : LifecycleObserver2 {
            override fun onCreate(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null

                // The preferences must also be a SharedPreferencesCache, or this cast throws.
                val cache = this@AllInOnePromotionNudge.preferences as SharedPreferencesCache
                pendingJob = DebugSettings.addAction(
                    DebugMenuCategories.THEMES,
                    "Reset themes dot & badge",
                    "activated=${cache.getBooleanValue("allinone_nudge.activated", false)}, dotDismissed=" +
                        "${cache.getBooleanValue("allinone_nudge.dot_dismissed", false)}, badgeDismissed=" +
                        "${cache.getBooleanValue("allinone_nudge.badge_dismissed", false)}",
                ) {
                    val settings = this@AllInOnePromotionNudge.preferences as SharedPreferencesCache
                    settings.setBooleanValue("allinone_nudge.dot_dismissed", false)
                    settings.setBooleanValue("allinone_nudge.badge_dismissed", false)
                    // The reset also clears activation, so afterwards both stay hidden until
                    // activation is stored again.
                    settings.setBooleanValue("allinone_nudge.activated", false)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null
            }
        })
    }
}
