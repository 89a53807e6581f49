/*
 * Packs an Int resId and an AppSuffix into an Android Parcel and rebuilds them through CREATOR,
 * writing the suffix as its enum name.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import suffix.AppSuffix

data class AppName(
    val resId: Int,
    val suffix: AppSuffix = AppSuffix.PRO
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
        out.writeString(suffix.name)
    }

    class AppNameCreator : Parcelable.Creator<AppName> {
        /**
         * Reads follow writeToParcel's order, the Int first and then the name. A name not in
         * AppSuffix makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): AppName =
            AppName(parcel.readInt(), AppSuffix.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<out AppName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppName> = AppNameCreator()
    }
}
