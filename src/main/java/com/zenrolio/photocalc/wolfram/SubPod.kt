/*
 * Models one sub pod with an optional image and optional plain text, read from JSON by Moshi and
 * parceled by hand.
 */
package com.zenrolio.photocalc.wolfram

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubPod(
    @Json(name = "img")
    val image: Image?,
    @Json(name = "plaintext")
    val plainText: String?
) : Parcelable {

    /**
     * A presence flag comes before the image, so a null image reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(plainText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubPod> {
        override fun createFromParcel(parcel: Parcel): SubPod {
            // A 0 flag means no image was written; any other value makes the Image be read next.
            val image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            // readString returns null when null was written, so a null plainText survives the
            // round trip.
            return SubPod(image, parcel.readString())
        }

        override fun newArray(size: Int): Array<SubPod?> {
            return arrayOfNulls(size)
        }
    }
}
