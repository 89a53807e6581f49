/*
 * Wraps the top-level queryresult object of a JSON reply and makes it Parcelable by handing all
 * parcel work to QueryResult.
 */
package com.zenrolio.photocalc.wolfram

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class WolframResponse(
        @Json(name = "queryresult") val queryResult: QueryResult
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        queryResult.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WolframResponse> {
        /**
         * Reads back exactly what writeToParcel wrote, since that method adds nothing beyond the
         * query result.
         */
        override fun createFromParcel(pc: Parcel) = WolframResponse(
                QueryResult.CREATOR.createFromParcel(pc))

        override fun newArray(size: Int) = arrayOfNulls<WolframResponse>(size)
    }
}
