/*
 * Wraps one drawable resource id for a dialog image. It uses value equality on that id, and its
 * Parcel form is the single int that InteractionDialogConfig also writes directly.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

class InteractionDialogImage(@DrawableRes val resId: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two images are equal exactly when their resIds match, and hashCode uses the same id, so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionDialogImage) return false
        return this.resId == other.resId
    }

    override fun hashCode(): Int {
        return resId.hashCode()
    }

    override fun toString(): String {
        return "InteractionDialogImage(resId=$resId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
    }

    companion object CREATOR : Parcelable.Creator<InteractionDialogImage> {
        override fun createFromParcel(parcel: Parcel): InteractionDialogImage {
            return InteractionDialogImage(parcel.readInt())
        }

        override fun newArray(size: Int): Array<InteractionDialogImage?> {
            return arrayOfNulls(size)
        }
    }

}
