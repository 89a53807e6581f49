/*
 * Parcelable, argument-free navigation key whose createFragment returns a new ConverterFragment on
 * every call.
 */
package com.zenrolio.aicalc.feature.converter

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import unnamed.ConverterFragment

@Parcelize
data object ConverterScreenKey : DefaultFragmentKey() {
    override fun createFragment(): Fragment = ConverterFragment()
}
