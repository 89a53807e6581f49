package com.zenrolio.foundation.android.debug

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import com.zenrolio.foundation.android.ApplicationBase
import unnamed.BasePreferenceFragment
import unnamed.DebugSettings
import unnamed.FailureCallback
import unnamed.PolymorphicDispatcher
import unnamed.PreferenceClickListener
import unnamed.PreferenceHandler
import unnamed.SwitchItem
import unnamed.TextItem

/**
 * Builds the debug screen from DebugSettings each time it is created. The entries are registered
 * once in the companion init.
 */
class DebugMenuFragment : BasePreferenceFragment() {

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        val preferenceManager = preferenceManager
        val context = requireContext()
        val screen = preferenceManager.createPreferenceScreen(context)

        for ((category, items) in DebugSettings.itemsByCategory) {
            // Items under NO_CATEGORY go straight onto the screen. Every other category gets its
            // own group.
            val target = if (category == DebugSettings.NO_CATEGORY) {
                screen
            } else {
                PreferenceCategory(requireContext()).apply {
                    setTitle(category.title)
                    summary = category.summary
                    isIconSpaceReserved = false
                    // A collapsed category shows none of its children until the user expands it.
                    if (category.collapsed) {
                        initialExpandedChildrenCount = 0
                    }
                    // Added to the screen here, before its items, because a group needs its
                    // preference manager when it takes children.
                    screen.addPreference(this)
                }
            }

            for (item in items) {
                // This when is used as a value and has no else branch, so every item type needs a
                // case of its own.
                val pref = when (item) {
                    is TextItem -> createTextPreference(item)
                    is SwitchItem -> createSwitchPreference(item)
                }
                target.addPreference(pref)
            }
        }

        setPreferenceScreen(screen)
    }

    private fun createTextPreference(item: TextItem): Preference = Preference(requireContext()).apply {
        title = item.title
        summary = item.summary
        isIconSpaceReserved = false
        onPreferenceClickListener = Preference.OnPreferenceClickListener { clickedPreference ->
            onTextPreferenceClicked(item, this@DebugMenuFragment, this, clickedPreference)
        }
    }

    private fun createSwitchPreference(item: SwitchItem): Preference {
        val switch = SwitchPreferenceCompat(requireContext())
        switch.title = item.title
        switch.summary = item.summary
        // With a key, the switch saves its state under this name in the shared preferences.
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

        private fun onSwitchPreferenceChanged(item: SwitchItem, fragment: DebugMenuFragment, preference: Preference, newValue: Any): Boolean {
            val listener: FailureCallback? = item.listener
            if (listener != null) {
                listener.applyBooleanSetting(fragment.requireActivity(), newValue)
            }
            // Always accepts the change, so the switch state is saved even when the item has no
            // listener.
            return true
        }

        // Hands the created preference, not the clicked one, to the listener
        private fun onTextPreferenceClicked(item: TextItem, fragment: DebugMenuFragment, preference: Preference, clickedPreference: Preference): Boolean {
            val listener: PreferenceClickListener? = item.clickListener
            if (listener != null) {
                listener.onPreferenceClick(fragment.requireActivity(), preference)
            }
            // Returns true, so the click counts as handled whether or not a listener is set.
            return true
        }

        /**
         * Runs once when the class is first loaded, before any fragment builds its screen, so
         * DebugSettings already holds these entries.
         */
        init {
            val loggingCategory = DebugSettings.LOGGING_CATEGORY
            DebugSettings.addItem(
                category = loggingCategory,
                title = "Show events toast",
                key = "PREF_DEBUG_MENU_EVENTS_TOAST",
                listener = PreferenceHandler(1)
            )

            DebugSettings.addAction(
                category = loggingCategory,
                title = "Show session events",
                listener = PreferenceHandler(2)
            )

            val performanceCategory = DebugSettings.PERFORMANCE_CATEGORY
            DebugSettings.addItem(
                category = performanceCategory,
                title = "Show startup performance toast",
                key = "PREF_DEBUG_MENU_STARTUP_TOAST",
                listener = PreferenceHandler(10)
            )
            DebugSettings.addItem(
                category = performanceCategory,
                title = "Show ads stack initialization toast",
                key = "PREF_DEBUG_MENU_STARTUP_ADS",
                listener = PreferenceHandler(11)
            )

            // The usage logger may be absent, and then the summary reads "Current session count:
            // null". It is computed only once here, so later launches do not update it.
            val isThreadConfined = ApplicationBase.getInstance().usageLogger
            val value = if (isThreadConfined == null) {
                null
            } else {
                isThreadConfined.getLaunchCount()
            }
            DebugSettings.addAction(
                category = performanceCategory,
                title = "Increment session counter",
                summary = "Current session count: $value",
                listener = PreferenceHandler(0)
            )

            val adsCategory = DebugSettings.ADS_CATEGORY
            DebugSettings.addItem(
                category = adsCategory,
                title = "Show test banner ads",
                key = "DEBUG_MENU_TEST_BANNER_ADS",
                listener = PreferenceHandler(3)
            )
            DebugSettings.addItem(
                category = adsCategory,
                title = "Show test interstitial ads",
                key = "DEBUG_MENU_TEST_INTERSTITIAL_ADS",

                listener = PreferenceHandler(4)
            )
            DebugSettings.addItem(
                category = adsCategory,
                title = "Show test rewarded ads",
                key = "DEBUG_MENU_TEST_REWARDED_ADS",

                listener = PreferenceHandler(5)
            )
            DebugSettings.addItem(
                category = adsCategory,
                title = "Show test native ads",
                key = "DEBUG_MENU_TEST_NATIVE_ADS",
                listener = PreferenceHandler(6)
            )
            DebugSettings.addItem(
                category = adsCategory,
                title = "Show test AppOpen ads",
                key = "DEBUG_MENU_TEST_APPOPEN_ADS",
                listener = PreferenceHandler(7)
            )
            DebugSettings.addItem(
                category = adsCategory,
                title = "Test Cross promo banner",
                summary = "Turn off the internet, otherwise real Ad would replace cross promo",
                key = "DEBUG_MENU_TEST_LANVITEC_BANNER_ADS",
                listener = PreferenceHandler(8)
            )

            DebugSettings.addItem(
                category = DebugSettings.NO_CATEGORY,
                title = "Emulate black friday",
                summary = "Pretends that there is an active black friday campaign",
                key = "DEBUG_MENU_BLACK_FRIDAY_EMULATED",
                listener = PreferenceHandler(9)
            )

            DebugSettings.addAction(
                category = DebugSettings.LOCALIZATION_CATEGORY,
                title = "Override locale",
                listener = PolymorphicDispatcher(29)
            )
        }
    }
}
