/*
 * Carries the top-level answer of a query: a success flag, a pod count and an optional list of
 * pods. Moshi builds it from JSON, and SolutionActivity receives it as a Parcelable Intent extra.
 * Parcelling writes the scalars and then the list; each Pod writes itself. The list is written as
 * a presence flag followed by its size and elements, so null and empty stay distinct across a
 * parcel.
 */
package com.zenrolio.photocalc.wolfram

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryResult(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "numpods")
    val numPods: Int,
    @Json(name = "pods")
    val pods: List<Pod>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(numPods)
        // A flag of 0 marks null. Otherwise the parcel holds 1, then the size, then each pod: two
        // pods give 1, 2, pod, pod.
        if (pods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pods.size)
            for (pod in pods) {
                pod.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryResult> {
        override fun createFromParcel(parcel: Parcel): QueryResult {
            val success = parcel.readInt() != 0
            val numPods = parcel.readInt()
            // Mirrors writeToParcel: flag 0 gives null, and any other flag reads the size and then
            // that many Pods in order.
            val pods = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Pod>(size)
                repeat(size) {
                    list.add(Pod.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return QueryResult(success, numPods, pods)
        }

        override fun newArray(size: Int): Array<QueryResult?> {
            return arrayOfNulls(size)
        }
    }
}
