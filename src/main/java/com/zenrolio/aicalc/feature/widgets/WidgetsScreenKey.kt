package com.zenrolio.aicalc.feature.widgets

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import widgetslist.WidgetsScreenFragment

/**
 * A screen key for the list of available widgets.
 */
@Parcelize
data object WidgetsScreenKey : DefaultFragmentKey() {
    /**
     * Builds a new fragment on each call; the key itself holds no state.
     */
    override fun createFragment(): Fragment {
        return WidgetsScreenFragment()
    }
}
