/*
 * Parcelable navigation key for the separators screen; createFragment returns a fresh
 * SeparatorsFragment on every call.
 */
package com.zenrolio.aicalc.feature.settings.separators

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import separatorsui.SeparatorsFragment

@Parcelize
internal data object SeparatorsScreenKey : DefaultFragmentKey() {
    override fun createFragment(): Fragment = SeparatorsFragment()
}
