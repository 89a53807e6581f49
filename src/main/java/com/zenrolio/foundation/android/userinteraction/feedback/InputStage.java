/*
 * A feedback stage holding only a title string resource id, which it writes to a parcel and reads
 * back as a single int.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputStage extends TitledStage {
    public static final Parcelable.Creator<InputStage> CREATOR = new Creator();
    public final int stageTitleRes;

    public InputStage(int stageTitleRes) {
        super(stageTitleRes, null);
        this.stageTitleRes = stageTitleRes;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Neither this class nor TitledStage overrides equals, so two instances with the same title
     * are equal only when they are the same object.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.stageTitleRes);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new InputStage(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new InputStage[size];
        }
    }
}
