/*
 * Carries an activity's result code and optional Intent through a Parcel. The parcel layout is the
 * code, then a 0/1 flag for whether an Intent is present, then the Intent only when the flag is 1.
 * The Parcel constructor reads back in that same order.
 */
package androidx.activity.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

@SuppressLint("BanParcelableUsage")
class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))

    override fun describeContents(): Int = 0

    override fun toString(): String = "ActivityResult{resultCode=${resultCodeToString(resultCode)}, data=$data}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ActivityResult> = ParcelableCreator(2) as Parcelable.Creator<ActivityResult>

        /**
         * Only RESULT_OK and RESULT_CANCELED get names here, which toString uses. Any other code
         * prints as its number, so 5 gives "5".
         */
        fun resultCodeToString(resultCode: Int): String = when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
    }
}
