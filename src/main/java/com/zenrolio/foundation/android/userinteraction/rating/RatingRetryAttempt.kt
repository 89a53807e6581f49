package com.zenrolio.foundation.android.userinteraction.rating

import android.os.Parcel
import android.os.Parcelable

/**
 * A later try at the rating prompt: once this many sessions and more than this many days have
 * passed since it was last shown.
 */
data class RatingRetryAttempt(val sessions: Int, val days: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sessions)
        parcel.writeInt(days)
    }

    companion object CREATOR : Parcelable.Creator<RatingRetryAttempt> {
        override fun createFromParcel(parcel: Parcel): RatingRetryAttempt = RatingRetryAttempt(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RatingRetryAttempt?> = arrayOfNulls(size)
    }
}
