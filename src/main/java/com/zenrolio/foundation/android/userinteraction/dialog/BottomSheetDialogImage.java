/*
 * A Parcelable value that wraps one int resource ID for the dialog's image. Equality and hash
 * depend only on that ID. In a Parcel it takes up a single int, which writeToParcel writes and
 * ImageCreator reads back; BottomSheetDialogConfig writes it after a presence marker.
 */
package com.zenrolio.foundation.android.userinteraction.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class BottomSheetDialogImage implements Parcelable {
    public static final Parcelable.Creator<BottomSheetDialogImage> CREATOR = new ImageCreator();
    /**
     * The only state; equals, hashCode, toString and the Parcel form all derive from it.
     */
    public final int resId;

    /**
     * Reads exactly one int, matching writeToParcel, so the reader and writer must change
     * together.
     */
    public static final class ImageCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BottomSheetDialogImage(parcel.readInt());
        }

        public final Object[] newArray(int i) {
            return new BottomSheetDialogImage[i];
        }
    }

    public BottomSheetDialogImage(int i) {
        this.resId = i;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetDialogImage)) {
            return false;
        }
        return this.resId == ((BottomSheetDialogImage) obj).resId;
    }

    public final int hashCode() {
        // Returning the ID itself keeps hashCode consistent with equals, because equal IDs give
        // equal hashes.
        return this.resId;
    }

    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("BottomSheetDialogImage(resId="), this.resId, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // One int and nothing else; the enclosing config relies on this size when it reads the
        // fields that follow.
        parcel.writeInt(this.resId);
    }
}
