/*
 * Navigation key for the currency list screen, carrying the selected CurrencyArgs constant and
 * creating a CurrenciesFragment when shown. Parceling writes only the constant's name and restores
 * it with valueOf, so the one string written must match the one string read.
 */
package com.zenrolio.calculator.currency.list

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import unnamed.CurrenciesFragment
import unnamed.CurrencyArgs

data class CurrenciesScreenKey(val selectedRow: CurrencyArgs) : DefaultFragmentKey() {
    override fun createFragment(): Fragment = CurrenciesFragment()
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedRow.name)
    }

    companion object CREATOR : Parcelable.Creator<CurrenciesScreenKey> {
        override fun createFromParcel(parcel: Parcel) =
            CurrenciesScreenKey(CurrencyArgs.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<CurrenciesScreenKey?> = arrayOfNulls(size)
    }
}
