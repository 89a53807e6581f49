/*
 * Pairs a type string with a value string, is read from JSON by its Moshi adapter, and can be
 * written to an Android Parcel.
 */
package com.zenrolio.photocalc.mathpix

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataPair(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)
    }

    class ParcelCreator : Parcelable.Creator<DataPair> {

        /**
         * Reads in the same order writeToParcel writes, type then value; the !! assumes both
         * strings were written non-null.
         */
        override fun createFromParcel(`in`: Parcel) = DataPair(`in`.readString()!!, `in`.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DataPair>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPair> = ParcelCreator()
    }
}
