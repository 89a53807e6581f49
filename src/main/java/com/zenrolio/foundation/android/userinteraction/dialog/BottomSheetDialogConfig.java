/*
 * Immutable, Parcelable settings for a bottom-sheet dialog: title and message text, an optional
 * image, up to two buttons, five behaviour flags and a style resource ID. The constructor rejects
 * a config that has neither button. writeToParcel and ConfigCreator share one field order: the two
 * CharSequences, then each nullable object after an int presence marker, then the flags as ints,
 * then the style ID. A Parcel carries no field names, so the reader and the writer must stay in
 * the same order.
 */
package com.zenrolio.foundation.android.userinteraction.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDialogConfig implements Parcelable {
    /**
     * Assigned in the static block below, after the Companion instance is created.
     */
    public static final Creator<BottomSheetDialogConfig> CREATOR;
    public final CharSequence message;
    public final CharSequence title;
    public final boolean isCancelable;
    public final boolean isDismissOnButton;
    public final boolean isDraggable;
    public final boolean isFullWidth;
    public final boolean isOutsideTouchable;
    public final BottomSheetButton primaryButton;
    public final BottomSheetButton secondaryButton;
    public final BottomSheetDialogImage image;
    public final int styleResId;

    static {
        // Kotlin companion object instance, not kept in a field
        new Companion(null);
        CREATOR = new ConfigCreator();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class ConfigCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these sequential reads land in the
            // matching constructor parameters, title first. Each presence int is read before its
            // object. For example, primary absent and secondary present reads 0, then 1, then the
            // secondary's own int. Any non-zero flag int becomes true. A parcel whose button
            // markers are both 0 makes the constructor throw here.
            return new BottomSheetDialogConfig(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BottomSheetDialogImage.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BottomSheetButton.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BottomSheetButton.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), (DefaultConstructorMarker) null);
        }

        public final Object[] newArray(int i) {
            return new BottomSheetDialogConfig[i];
        }
    }

    /**
     * Parameter order (title, message, image, buttons, flags, style) differs from the field
     * declaration order and is what ConfigCreator relies on. The marker parameter is ignored.
     */
    public BottomSheetDialogConfig(CharSequence charSequence, CharSequence charSequence2, BottomSheetDialogImage bottomSheetDialogImage, BottomSheetButton bottomSheetButton, BottomSheetButton bottomSheetButton2, boolean isCancelable, boolean isOutsideTouchable, boolean isDraggable, boolean isFullWidth, boolean isDismissOnButton, int i, DefaultConstructorMarker marker) {
        this.title = charSequence;
        this.message = charSequence2;
        this.image = bottomSheetDialogImage;
        this.primaryButton = bottomSheetButton;
        this.secondaryButton = bottomSheetButton2;
        this.isCancelable = isCancelable;
        this.isOutsideTouchable = isOutsideTouchable;
        this.isDraggable = isDraggable;
        this.isFullWidth = isFullWidth;
        this.isDismissOnButton = isDismissOnButton;
        this.styleResId = i;
        // Either button alone is enough. Only both null throws IllegalArgumentException, and
        // because the throw comes from the constructor, the half-built object never reaches the
        // caller.
        if (bottomSheetButton == null && bottomSheetButton2 == null) {
            throw new IllegalArgumentException("At least one button must be provided".toString());
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Title goes before message, matching the order of the two CHAR_SEQUENCE_CREATOR reads in
        // ConfigCreator.
        TextUtils.writeToParcel(this.title, parcel, i);
        TextUtils.writeToParcel(this.message, parcel, i);
        BottomSheetDialogImage bottomSheetDialogImage = this.image;
        // 0 marks an absent object and 1 a present one; the object's own data follows only after a
        // 1.
        if (bottomSheetDialogImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bottomSheetDialogImage.writeToParcel(parcel, i);
        }
        BottomSheetButton bottomSheetButton = this.primaryButton;
        if (bottomSheetButton == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bottomSheetButton.writeToParcel(parcel, i);
        }
        BottomSheetButton bottomSheetButton2 = this.secondaryButton;
        if (bottomSheetButton2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bottomSheetButton2.writeToParcel(parcel, i);
        }
        // Booleans go out as 1 or 0 in the order isCancelable, isOutsideTouchable, isDraggable,
        // isFullWidth, isDismissOnButton, which is the order ConfigCreator reads them.
        parcel.writeInt(this.isCancelable ? 1 : 0);
        parcel.writeInt(this.isOutsideTouchable ? 1 : 0);
        parcel.writeInt(this.isDraggable ? 1 : 0);
        parcel.writeInt(this.isFullWidth ? 1 : 0);
        parcel.writeInt(this.isDismissOnButton ? 1 : 0);
        // Written last, so it is the final int ConfigCreator reads.
        parcel.writeInt(this.styleResId);
    }
}
