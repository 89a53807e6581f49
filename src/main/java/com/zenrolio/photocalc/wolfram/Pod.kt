/*
 * Models a result pod read from JSON through a Moshi-generated adapter, with a hand-written
 * Parcelable form. writeToParcel and createFromParcel must keep the same field order, or every
 * field after the first mismatch reads wrongly.
 */
package com.zenrolio.photocalc.wolfram

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pod(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "numsubpods")
    val numSubPods: Int,
    @Json(name = "subpods")
    val subPods: List<SubPod>,
    @Json(name = "position")
    val position: Int
) : Parcelable {

    /**
     * The sub pods are written inline after their count, in the order createFromParcel reads
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(numSubPods)
        // The list's real size is written apart from numSubPods, and reading relies on it, so the
        // two values may differ.
        parcel.writeInt(subPods.size)
        for (subPod in subPods) {
            subPod.writeToParcel(parcel, flags)
        }
        parcel.writeInt(position)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it compiles to the static field the platform looks up.
     */
    companion object CREATOR : Parcelable.Creator<Pod> {
        override fun createFromParcel(parcel: Parcel): Pod {
            // The non-null assertion throws if the parcel holds a null string where id or title is
            // expected.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val numSubPods = parcel.readInt()
            val size = parcel.readInt()
            val subPods = ArrayList<SubPod>(size)
            repeat(size) {
                subPods.add(SubPod.CREATOR.createFromParcel(parcel))
            }
            // position is read last, inside the constructor call, matching its place after the sub
            // pods.
            return Pod(id, title, numSubPods, subPods, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pod?> {
            return arrayOfNulls(size)
        }
    }
}
