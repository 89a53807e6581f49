/*
 * Lets a stage that carries only a title resource id be written to and rebuilt from a Parcel,
 * through a CREATOR companion that delegates to a private creator.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcel
import android.os.Parcelable

class InputStage(val stageTitleRes: Int) : TitledStage(stageTitleRes) {

    private class InputStageCreator : Parcelable.Creator<InputStage> {

        override fun createFromParcel(parcel: Parcel): InputStage {
            // Reads back the single int that writeToParcel writes, so the two methods must stay in
            // step.
            val titleRes = parcel.readInt()
            return InputStage(titleRes)
        }

        override fun newArray(size: Int) = arrayOfNulls<InputStage>(size)
    }

    companion object CREATOR : Parcelable.Creator<InputStage> by InputStageCreator()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stageTitleRes)
    }
}
