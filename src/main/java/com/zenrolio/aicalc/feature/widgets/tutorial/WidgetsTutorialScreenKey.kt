/*
 * Supplies a parcelable navigation key that opens the widgets tutorial as a fragment.
 */
package com.zenrolio.aicalc.feature.widgets.tutorial

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import widgetstutorial.WidgetsTutorialFragment

/**
 * A screen key for the widgets tutorial screen.
 */
@Parcelize
data object WidgetsTutorialScreenKey : DefaultFragmentKey() {
    /**
     * A new fragment instance is created on each call.
     */
    override fun createFragment(): Fragment {
        return WidgetsTutorialFragment()
    }
}
