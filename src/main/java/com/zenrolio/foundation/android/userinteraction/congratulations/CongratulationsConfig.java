/*
 * Carries the settings of a congratulations screen as a Parcelable: four resource ids, a list of
 * feature strings and five on/off flags. writeToParcel and ParcelCreator.createFromParcel must
 * move the fields in the same order. equals and hashCode compare by value across all ten fields,
 * and Builder holds default values for part of them.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import vl.q_2;

@Parcelize
public final class CongratulationsConfig implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when rebuilding the object from a Parcel.
     */
    public static final Parcelable.Creator<CongratulationsConfig> CREATOR = new ParcelCreator();
    public final int titleResId;
    public final int descriptionResId;
    public final int buttonTextResId;
    public final int styleResId;
    /**
     * Written with writeStringList and read back with createStringArrayList, so a restored config
     * holds an ArrayList with the same strings.
     */
    public final List<String> featuresList;
    public final boolean isConfettiEnabled;
    public final boolean isCloseButtonEnabled;
    public final boolean isDarkTheme;
    public final boolean isVibrationEnabled;
    public final boolean isSoundEnabled;

    public CongratulationsConfig(int titleResId, int descriptionResId, int buttonTextResId, int styleResId, List<String> featuresList, boolean isConfettiEnabled, boolean isCloseButtonEnabled, boolean isDarkTheme, boolean isVibrationEnabled, boolean isSoundEnabled) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.buttonTextResId = buttonTextResId;
        this.styleResId = styleResId;
        this.featuresList = featuresList;
        this.isConfettiEnabled = isConfettiEnabled;
        this.isCloseButtonEnabled = isCloseButtonEnabled;
        this.isDarkTheme = isDarkTheme;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Four ints, then the list, then five flags; any change to this order must be mirrored in
        // createFromParcel, or every later field is read from the wrong slot.
        out.writeInt(this.titleResId);
        out.writeInt(this.descriptionResId);
        out.writeInt(this.buttonTextResId);
        out.writeInt(this.styleResId);
        out.writeStringList(this.featuresList);
        // Flags travel as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(this.isConfettiEnabled ? 1 : 0);
        out.writeInt(this.isCloseButtonEnabled ? 1 : 0);
        out.writeInt(this.isDarkTheme ? 1 : 0);
        out.writeInt(this.isVibrationEnabled ? 1 : 0);
        out.writeInt(this.isSoundEnabled ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CongratulationsConfig)) return false;
        CongratulationsConfig obj = (CongratulationsConfig) other;
        if (this.titleResId != obj.titleResId) return false;
        if (this.descriptionResId != obj.descriptionResId) return false;
        if (this.buttonTextResId != obj.buttonTextResId) return false;
        if (this.styleResId != obj.styleResId) return false;
        // Intrinsics.areEqual is null-aware, so two null lists count as equal; otherwise
        // List.equals compares the elements in order.
        if (!Intrinsics.areEqual(this.featuresList, obj.featuresList)) return false;
        if (this.isConfettiEnabled != obj.isConfettiEnabled) return false;
        if (this.isCloseButtonEnabled != obj.isCloseButtonEnabled) return false;
        if (this.isDarkTheme != obj.isDarkTheme) return false;
        if (this.isVibrationEnabled != obj.isVibrationEnabled) return false;
        return this.isSoundEnabled == obj.isSoundEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting flags as 1 or 0. For
        // example, titleResId 1 and descriptionResId 2 give 33 before buttonTextResId is folded
        // in. Overflow wraps, which does no harm to a hash.
        int result = this.titleResId * 31 + this.descriptionResId;
        result = result * 31 + this.buttonTextResId;
        result = result * 31 + this.styleResId;
        result = result * 31 + this.featuresList.hashCode();
        result = result * 31 + (this.isConfettiEnabled ? 1 : 0);
        result = result * 31 + (this.isCloseButtonEnabled ? 1 : 0);
        result = result * 31 + (this.isDarkTheme ? 1 : 0);
        result = result * 31 + (this.isVibrationEnabled ? 1 : 0);
        return result * 31 + (this.isSoundEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CongratulationsConfig(titleResId=" + titleResId + ", descriptionResId=" + descriptionResId + ", buttonTextResId=" + buttonTextResId + ", styleResId=" + styleResId + ", featuresList=" + featuresList + ", isConfettiEnabled=" + isConfettiEnabled + ", isCloseButtonEnabled=" + isCloseButtonEnabled + ", isDarkTheme=" + isDarkTheme + ", isVibrationEnabled=" + isVibrationEnabled + ", isSoundEnabled=" + isSoundEnabled + ")";
    }

    /**
     * Holds defaults: the congratulations title, description and button strings plus
     * Theme_Congratulations, three flags set to false and isDefaultEnabled set to true.
     */
    public static final class Builder {
        public boolean isConfettiEnabled;
        public boolean isCloseButtonEnabled;
        public boolean isDarkTheme;
        public int titleResId = R.string.congratulations_title;
        public int descriptionResId = R.string.congratulations_description;
        public int buttonTextResId = R.string.congratulations_button;
        public int styleResId = R.style.Theme_Congratulations;
        public final q_2 featuresList = q_2.c;
        public boolean isDefaultEnabled = true;
        public final boolean isLocked;

        public Builder() {
            // Set by the only constructor, so isLocked is true for every Builder.
            this.isLocked = true;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in parameter order,
            // which matches the writeToParcel sequence.
            CongratulationsConfig config = new CongratulationsConfig(
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0);
            return config;
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CongratulationsConfig[size];
        }
    }
}
