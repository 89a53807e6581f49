/*
 * A parcelable singleton navigation key for the calculator screen; each createFragment call builds
 * a new CalculatorFragment.
 */
package com.zenrolio.aicalc.feature.calculator

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import unnamed.CalculatorFragment

@Parcelize
data object CalculatorScreenKey : DefaultFragmentKey() {

    override fun createFragment(): Fragment = CalculatorFragment()

}
