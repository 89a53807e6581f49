/*
 * Parcelable navigation key whose createFragment builds a new SettingsFragment on every call.
 */
package com.zenrolio.aicalc.feature.settings

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import settingsui.SettingsFragment

@Parcelize
internal data object SettingsScreenKey : DefaultFragmentKey() {
    override fun createFragment(): Fragment = SettingsFragment()
}
