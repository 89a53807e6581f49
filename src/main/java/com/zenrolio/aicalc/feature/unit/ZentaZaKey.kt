/*
 * Singleton key that creates the unit screen's fragment and can be written to a parcel and read
 * back as the same object. Writing stores one marker int, and reading consumes that int and
 * returns the single instance, so a restored key still compares equal and hashes the same.
 */
package com.zenrolio.aicalc.feature.unit

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import zentaza.UnitFragment

object ZentaZaKey : DefaultFragmentKey() {

    override fun createFragment(): Fragment {
        return UnitFragment()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ZentaZaKey
    }

    override fun hashCode(): Int {
        return 177327617
    }

    override fun toString() = "ZentaZaKey"

    @JvmField
    val CREATOR: Parcelable.Creator<ZentaZaKey> = object : Parcelable.Creator<ZentaZaKey> {

        override fun createFromParcel(parcel: Parcel): ZentaZaKey {
            // Reads the marker int back so the parcel stays aligned with what writeToParcel wrote.
            parcel.readInt()
            return ZentaZaKey
        }

        override fun newArray(size: Int): Array<ZentaZaKey?> {
            return arrayOfNulls(size)
        }
    }
}
