/*
 * Builds a debug settings screen from the items registered in the shared DebugSettings registry,
 * grouped by category. The companion's init block registers the built-in entries when the class is
 * first initialized, so they are in place before any instance builds its screen.
 * onCreatePreferences visits each category and places NO_CATEGORY items directly on the root
 * screen. Every other category is nested in a PreferenceCategory. Each TextItem becomes a
 * clickable Preference and each SwitchItem becomes a keyed switch. Clicks and switch changes go to
 * the item's listener together with the hosting activity.
 */
package com.zenrolio.foundation.android.debug

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.zenrolio.foundation.android.ApplicationBase
import unnamed.DebugSettings
import unnamed.FailureCallback
import unnamed.Item
import unnamed.MenuCategory
import unnamed.PolymorphicDispatcher
import unnamed.PreferenceClickListener
import unnamed.PreferenceHandler
import unnamed.SwitchItem
import unnamed.TextItem

class DebugMenuFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        val preferenceManager = preferenceManager
        val context = requireContext()
        val screen = preferenceManager.createPreferenceScreen(context)

        // Categories and their items are added in the order in which the map yields them.
        for ((category, items) in DebugSettings.itemsByCategory as Map<MenuCategory, List<Item>>) {
            // Items without a category skip the header and sit at the root of the screen.
            val target = if (category == DebugSettings.NO_CATEGORY) {
                screen
            } else {
                PreferenceCategory(requireContext()).apply {
                    setTitle(category.title)
                    summary = category.summary
                    isIconSpaceReserved = false
                    if (category.collapsed) {
                        // With zero children expanded, the group starts collapsed, and its items
                        // stay hidden until the user expands it.
                        initialExpandedChildrenCount = 0
                    }
                    // The group is attached to the screen before any item is added to it, so its
                    // children join a group that is already in the hierarchy.
                    screen.addPreference(this)
                }
            }

            for (item in items) {
                val pref = when (item) {
                    is TextItem -> createTextPreference(item)
                    is SwitchItem -> createSwitchPreference(item)
                    else -> throw NoWhenBranchMatchedException()
                }
                target.addPreference(pref)
            }
        }

        // The screen is installed only after every category and item has been added to it.
        setPreferenceScreen(screen)
    }

    private fun createTextPreference(item: TextItem): Preference = Preference(requireContext()).apply {
        title = item.title
        summary = item.summary
        isIconSpaceReserved = false
        // Inside apply, this is the Preference being built, and that object is what the click
        // handler receives.
        onPreferenceClickListener = Preference.OnPreferenceClickListener { clickedPreference ->
            onTextPreferenceClicked(item, this@DebugMenuFragment, this, clickedPreference)
        }
    }

    private fun createSwitchPreference(item: SwitchItem): Preference {
        val switch = SwitchPreferenceCompat(requireContext())
        switch.title = item.title
        switch.summary = item.summary
        // With a key set, the switch stores its checked state in the preference manager's shared
        // preferences under that key.
        switch.key = item.key
        switch.isIconSpaceReserved = false
        switch.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            onSwitchPreferenceChanged(item, this, preference, newValue)
        }
        return switch
    }

    companion object {

        @JvmField
        val supportedLocales = arrayOf(
            "none",
            "af", "ar", "be", "bg", "ca", "cs", "da", "de", "el", "es",
            "et", "fa", "fi", "fr", "hi", "hr", "hu", "in", "it", "iw",
            "ja", "ko", "lt", "lv", "ms", "nb", "nl", "pl", "pt", "ro",
            "ru", "sk", "sl", "sr", "sv", "th", "tl", "tr", "uk", "vi",
            "zh_cn", "zh_tw"
        )

        /**
         * Always returns true, so the change is accepted and persisted even when the item has no
         * listener. The new value is passed on untyped.
         */
        private fun onSwitchPreferenceChanged(item: SwitchItem, fragment: DebugMenuFragment, preference: Preference, newValue: Any): Boolean {
            val listener: FailureCallback? = item.listener
            if (listener != null) {
                listener.applyBooleanSetting(fragment.requireActivity(), newValue)
            }
            return true
        }

        // Hands the created preference, not the clicked one, to the listener
        private fun onTextPreferenceClicked(item: TextItem, fragment: DebugMenuFragment, preference: Preference, clickedPreference: Preference): Boolean {
            val listener: PreferenceClickListener? = item.clickListener
            if (listener != null) {
                listener.onPreferenceClick(fragment.requireActivity(), preference)
            }
            // Returning true marks the click as handled, whether or not a listener exists.
            return true
        }

        /**
         * Runs once per process, when the class is initialized, and adds the built-in entries to
         * the shared DebugSettings registry.
         */
        init {
            val loggingCategory = DebugSettings.LOGGING_CATEGORY
            DebugSettings.addItemWithDefaults(loggingCategory, "Show events toast", null, "PREF_DEBUG_MENU_EVENTS_TOAST", PreferenceHandler(1), 4)

            DebugSettings.addActionWithDefaults(loggingCategory, "Show session events", null, PreferenceHandler(2), 4)

            val performanceCategory = DebugSettings.PERFORMANCE_CATEGORY
            DebugSettings.addItemWithDefaults(performanceCategory, "Show startup performance toast", null, "PREF_DEBUG_MENU_STARTUP_TOAST", PreferenceHandler(10), 4)
            DebugSettings.addItemWithDefaults(performanceCategory, "Show ads stack initialization toast", null, "PREF_DEBUG_MENU_STARTUP_ADS", PreferenceHandler(11), 4)

            // When usageLogger is null, value is null and the summary reads "Current session
            // count: null".
            val isThreadConfined = ApplicationBase.getInstance().usageLogger
            val value = if (isThreadConfined == null) {
                null
            } else {
                isThreadConfined.getLaunchCount()
            }
            // The summary is built once, at registration, so it keeps the count from that moment
            // rather than updating after later increments.
            DebugSettings.addAction(performanceCategory, "Increment session counter", "Current session count: $value", PreferenceHandler(0))

            val adsCategory = DebugSettings.ADS_CATEGORY
            DebugSettings.addItemWithDefaults(adsCategory, "Show test banner ads", null, "DEBUG_MENU_TEST_BANNER_ADS", PreferenceHandler(3), 4)
            DebugSettings.addItemWithDefaults(adsCategory, "Show test interstitial ads", null, "DEBUG_MENU_TEST_INTERSTITIAL_ADS", PreferenceHandler(4), 4)
            DebugSettings.addItemWithDefaults(adsCategory, "Show test rewarded ads", null, "DEBUG_MENU_TEST_REWARDED_ADS", PreferenceHandler(5), 4)
            DebugSettings.addItemWithDefaults(adsCategory, "Show test native ads", null, "DEBUG_MENU_TEST_NATIVE_ADS", PreferenceHandler(6), 4)
            DebugSettings.addItemWithDefaults(adsCategory, "Show test AppOpen ads", null, "DEBUG_MENU_TEST_APPOPEN_ADS", PreferenceHandler(7), 4)
            DebugSettings.addItem(adsCategory, "Test Cross promo banner", "Turn off the internet, otherwise real Ad would replace cross promo", "DEBUG_MENU_TEST_LANVITEC_BANNER_ADS", PreferenceHandler(8))

            DebugSettings.addItem(DebugSettings.NO_CATEGORY, "Emulate black friday", "Pretends that there is an active black friday campaign", "DEBUG_MENU_BLACK_FRIDAY_EMULATED", PreferenceHandler(9))

            // Unlike the other entries, this one uses a PolymorphicDispatcher as its handler
            // instead of a PreferenceHandler.
            DebugSettings.addActionWithDefaults(DebugSettings.LOCALIZATION_CATEGORY, "Override locale", null, PolymorphicDispatcher(29), 4)
        }
    }
}
