/*
 * Feedback stage made of a title resource and a message resource, written to a Parcel as two ints,
 * title first, and rebuilt by MessageStageCreator reading them back in that same order.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageStage extends TitledStage {
    public static final Parcelable.Creator CREATOR = new MessageStageCreator();
    private final int stageTitleRes;
    private int messageRes;

    public MessageStage(int stageTitleRes, int messageRes) {
        super(stageTitleRes, null);
        this.stageTitleRes = stageTitleRes;
        this.messageRes = messageRes;
    }

    public int getStageTitleRes() {
        return this.stageTitleRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    // Default-arguments constructor: bit 2 defaults messageRes to 0
    public MessageStage(int stageTitleRes, int messageRes, int mask, DefaultConstructorMarker defConstructorMarker) {
        // Only bit 2 of the mask is read: arguments (5, 9) with mask 2 give a stage with title 5
        // and message 0.
        this(stageTitleRes, (mask & 2) != 0 ? 0 : messageRes);
    }

    public static final class MessageStageCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the first int read becomes the title,
            // matching the order writeToParcel uses.
            return new MessageStage(in.readInt(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MessageStage[size];
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.stageTitleRes);
        parcel.writeInt(this.messageRes);
    }

    public final int describeContents() {
        return 0;
    }
}
