/*
 * Exposes two flows that say whether the all-in-one dot and badge should show. Each is true only
 * while the nudge is activated and that marker has not been dismissed. Both come from boolean
 * preference flows that default to false. A per-instance THEMES debug action, added on create and
 * removed on destroy, resets all three flags.
 */
package com.zenrolio.calculator.resources.decimal.promotion

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.Item
import unnamed.SharedPreferencesCache

internal class AllInOnePromotionNudge(context: Context, preferences: SharedPreferencesCache) {
    private val preferences = preferences

    private var pendingJob: Item? = null

    val isDotVisible: Flow<Boolean>

    val isBadgeVisible: Flow<Boolean>

    init {
        val activity = context as AppCompatActivity

        val flowPreferences = preferences
        // The cast assumes getBooleanFlow emits Boolean values. A different element type would
        // fail at collection, not here.
        @Suppress("UNCHECKED_CAST")
        fun flag(key: String) = flowPreferences.getBooleanFlow(key, false) as Flow<Boolean>
        // For example, activated true with dismissed false gives true, dismissed true gives false,
        // and activated false gives false either way. combine waits until both flags have emitted.
        isDotVisible = combine(
            flag("allinone_nudge.activated"),
            flag("allinone_nudge.dot_dismissed"),
        ) { activated, dismissed -> activated && !dismissed }
        // Same rule as the dot, with its own dismissal flag, so dismissing one marker leaves the
        // other visible.
        isBadgeVisible = combine(
            flag("allinone_nudge.activated"),
            flag("allinone_nudge.badge_dismissed"),
        ) { activated, dismissed -> activated && !dismissed }

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null

                val cache = this@AllInOnePromotionNudge.preferences
                pendingJob = DebugSettings.addAction(
                    DebugMenuCategories.THEMES,
                    "Reset themes dot & badge",
                    "activated=${cache.getBoolean("allinone_nudge.activated", false)}, dotDismissed=" +
                        "${cache.getBoolean("allinone_nudge.dot_dismissed", false)}, badgeDismissed=" +
                        "${cache.getBoolean("allinone_nudge.badge_dismissed", false)}",
                ) { _, _ ->
                    val settings = this@AllInOnePromotionNudge.preferences
                    // Clearing activated as well makes both flows emit false until activation is
                    // set again.
                    settings.putBoolean("allinone_nudge.dot_dismissed", false)
                    settings.putBoolean("allinone_nudge.badge_dismissed", false)
                    settings.putBoolean("allinone_nudge.activated", false)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                pendingJob?.let { DebugSettings.removeItem(DebugMenuCategories.THEMES, it) }
                pendingJob = null
            }
        })
    }
}
