/*
 * A Parcelable value that wraps one int resource ID. Equality and hash depend only on that ID, so
 * two instances holding the same ID are interchangeable. In a Parcel it takes up a single int,
 * which writeToParcel writes and ButtonCreator reads back.
 */
package com.zenrolio.foundation.android.userinteraction.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class BottomSheetButton implements Parcelable {
    public static final Parcelable.Creator<BottomSheetButton> CREATOR = new ButtonCreator();
    /**
     * The only state; equals, hashCode, toString and the Parcel form all derive from it.
     */
    public final int textResId;

    /**
     * Reads exactly one int, matching writeToParcel, so the reader and writer must change
     * together.
     */
    public static final class ButtonCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BottomSheetButton(parcel.readInt());
        }

        public final Object[] newArray(int i) {
            return new BottomSheetButton[i];
        }
    }

    public BottomSheetButton(int i) {
        this.textResId = i;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetButton)) {
            return false;
        }
        return this.textResId == ((BottomSheetButton) obj).textResId;
    }

    public final int hashCode() {
        // Returning the ID itself keeps hashCode consistent with equals, because equal IDs give
        // equal hashes.
        return this.textResId;
    }

    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("BottomSheetButton(textResId="), this.textResId, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.textResId);
    }
}
