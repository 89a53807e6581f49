/*
 * Parcels a stage holding a title resource id and an optional TextValue message. The id is written
 * first and then the message, and the CREATOR companion reads them back in that order.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.foundation.android.userinteraction.TextValue

class IssueStage(val stageTitleRes: Int, val message: TextValue? = null) : TitledStage(stageTitleRes) {

    private class IssueStageCreator : Parcelable.Creator<IssueStage> {

        override fun createFromParcel(parcel: Parcel): IssueStage {
            val titleRes = parcel.readInt()
            // Uses this class's loader to locate TextValue, and a null message written by
            // writeToParcel reads back as null.
            val message = parcel.readParcelable<TextValue>(IssueStage::class.java.classLoader)
            return IssueStage(titleRes, message)
        }

        override fun newArray(size: Int) = arrayOfNulls<IssueStage>(size)
    }

    companion object CREATOR : Parcelable.Creator<IssueStage> by IssueStageCreator()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stageTitleRes)
        dest.writeParcelable(message, flags)
    }
}
