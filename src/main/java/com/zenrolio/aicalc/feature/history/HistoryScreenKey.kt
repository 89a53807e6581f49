/*
 * Singleton navigation key that builds a HistoryFragment and parcels as one int, restoring the
 * same object on read.
 */
package com.zenrolio.aicalc.feature.history

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import unnamed.HistoryFragment

object HistoryScreenKey : DefaultFragmentKey() {
    override fun createFragment(): Fragment = HistoryFragment()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 1 carries no data; createFromParcel reads and discards it.
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "HistoryScreenKey"
    }

    override fun equals(other: Any?): Boolean {
        return other is HistoryScreenKey
    }

    override fun hashCode(): Int {
        // A fixed constant suffices since equals matches only this object.
        return -391638731
    }

    class ParcelCreator : Parcelable.Creator<HistoryScreenKey> {
        override fun createFromParcel(parcel: Parcel): HistoryScreenKey {
            // Consumes the marker so the parcel position matches writeToParcel.
            parcel.readInt()
            return HistoryScreenKey
        }

        override fun newArray(size: Int) = arrayOfNulls<HistoryScreenKey?>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<HistoryScreenKey> = ParcelCreator()
}
