/*
 * Holds one image from a query result, with its source link, pixel size and a colour-invert flag
 * that defaults to false when the JSON omits it. Moshi maps it from JSON through the generated
 * adapter, and Android parcels it field by field, so the write order and the read order must match
 * exactly.
 */
package com.zenrolio.photocalc.wolfram

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "src")
    val sourceLink: String,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int,
    @Json(name = "colorinvertable")
    val colorInvertable: Boolean = false
) : Parcelable {

    /**
     * Order is link, width, height, then the flag as an int (1 for true, 0 for false);
     * createFromParcel reads in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceLink)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(if (colorInvertable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * The !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
