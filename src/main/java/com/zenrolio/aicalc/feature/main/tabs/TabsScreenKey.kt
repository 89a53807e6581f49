/*
 * A parcelable singleton navigation key for the tabs screen, where each createFragment() call
 * returns a new TabsFragment.
 */
package com.zenrolio.aicalc.feature.main.tabs

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import unnamed.TabsFragment

@Parcelize
data object TabsScreenKey: DefaultFragmentKey() {
    override fun createFragment(): Fragment {
        return TabsFragment()
    }
}
