/*
 * Navigation key that parcels the selected currency row. createFragment builds a
 * CurrenciesFragment without passing that row to it.
 */
package com.zenrolio.aicalc.feature.converter.list

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import kotlinx.parcelize.Parcelize
import unnamed.CurrenciesFragment
import unnamed.CurrencyRow

@Parcelize
data class CurrenciesScreenKey(val selectedRow: CurrencyRow) : DefaultFragmentKey() {

    override fun createFragment(): Fragment = CurrenciesFragment()

}
