/*
 * Holds the options for a rating prompt and carries them between components as a Parcelable. The
 * constructor stores fifteen caller-supplied values. It then reads userExperienceSettings from the
 * application singleton and creates a new reviewState, so neither of those two is parceled or used
 * by equals, hashCode or toString. writeToParcel and Creator.createFromParcel must keep the same
 * field order, and equals, hashCode and toString walk the fields in that same order. Builder
 * carries default values for some of the options.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.FoundationApplication;
import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlinx.parcelize.Parcelize;

import app.rating.RatingSettings;
import settings.AppSettings;
import strings.StringBuilders;

@Parcelize
public final class RatingConfig implements Parcelable {

    /**
     * The framework looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RatingConfig> CREATOR = new Creator();
    public final Intent storeIntent;
    public final int styleResId;

    public final PurchaseConfig purchaseInput;

    public final boolean isDarkTheme;
    public final boolean isSoundEnabled;
    public final boolean isVibrationEnabled;

    /**
     * Read from FoundationApplication at construction rather than from the parcel, so an
     * unparceled copy takes the current application's settings.
     */
    public final AppSettings userExperienceSettings;
    public final boolean openEmailDirectly;

    /**
     * Not final and never parceled: the one constructor, which also serves unparceling, always
     * starts it from a new RatingSettings, and callers may replace it later.
     */
    public RatingSettings reviewState;
    public final boolean showAlways;
    public final boolean showAlwaysInDebug;
    public final int ratingThreshold;

    public final List<String> emailParams;
    public final int maxShowCount;
    public final int minRatingToRedirectToStore;
    public final boolean forcePortraitOrientation;
    public final boolean fiveStarOnly;

    /**
     * Holds defaults: the Theme_Rating style, a threshold of 5, at most 3 showings, store redirect
     * from rating 5, and an empty email parameter list.
     */
    public static final class Builder {
        public PurchaseConfig purchaseInput;
        public boolean isDarkTheme;
        public boolean forcePortraitOrientation;
        public boolean isVibrationEnabled;

        public final Intent storeIntent;

        public final int styleResId;
        public int ratingThreshold = 5;

        public List<String> emailParams = CollectionsKt.emptyList();
        /**
         * Declared final with an initializer, so every Builder keeps 5 as the store-redirect
         * rating.
         */
        public final int minRatingToRedirectToStore = 5;
        public int maxShowCount = 3;

        public Builder(Intent storeIntent) {
            this.storeIntent = storeIntent;
            this.styleResId = R.style.Theme_Rating;
        }
    }

    /**
     * Parameter order equals the read order in Creator, so reordering parameters breaks
     * unparceling unless writeToParcel changes with it.
     */
    public RatingConfig(Intent storeIntent, int styleResId, PurchaseConfig purchaseInput, boolean showAlwaysInDebug, boolean showAlways, int ratingThreshold, List<String> emailParams, int minRatingToRedirectToStore, boolean fiveStarOnly, int maxShowCount, boolean isDarkTheme, boolean forcePortraitOrientation, boolean isVibrationEnabled, boolean isSoundEnabled, boolean openEmailDirectly) {
        this.storeIntent = storeIntent;
        this.styleResId = styleResId;
        this.purchaseInput = purchaseInput;
        this.showAlwaysInDebug = showAlwaysInDebug;
        this.showAlways = showAlways;
        this.ratingThreshold = ratingThreshold;
        this.emailParams = emailParams;
        this.minRatingToRedirectToStore = minRatingToRedirectToStore;
        this.fiveStarOnly = fiveStarOnly;
        this.maxShowCount = maxShowCount;
        this.isDarkTheme = isDarkTheme;
        this.forcePortraitOrientation = forcePortraitOrientation;
        this.isVibrationEnabled = isVibrationEnabled;
        this.isSoundEnabled = isSoundEnabled;
        this.openEmailDirectly = openEmailDirectly;
        // FoundationApplication.getInstance() must be reachable whenever a config is built,
        // including inside createFromParcel.
        this.userExperienceSettings = FoundationApplication.getInstance().userExperienceSettings;
        // Default-arguments constructor: mask 3 leaves both values at their defaults
        this.reviewState = new RatingSettings(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Compares the fifteen constructor values in constructor order, with Objects.equals for
     * references. userExperienceSettings and reviewState are ignored, so configs that differ only
     * in review state compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingConfig)) {
            return false;
        }
        RatingConfig ratingConfig = (RatingConfig) obj;
        if (!Objects.equals(this.storeIntent, ratingConfig.storeIntent)) {
            return false;
        }
        if (this.styleResId != ratingConfig.styleResId) {
            return false;
        }
        if (!Objects.equals(this.purchaseInput, ratingConfig.purchaseInput)) {
            return false;
        }
        if (this.showAlwaysInDebug != ratingConfig.showAlwaysInDebug) {
            return false;
        }
        if (this.showAlways != ratingConfig.showAlways) {
            return false;
        }
        if (this.ratingThreshold != ratingConfig.ratingThreshold) {
            return false;
        }
        if (!Objects.equals(this.emailParams, ratingConfig.emailParams)) {
            return false;
        }
        if (this.minRatingToRedirectToStore != ratingConfig.minRatingToRedirectToStore) {
            return false;
        }
        if (this.fiveStarOnly != ratingConfig.fiveStarOnly) {
            return false;
        }
        if (this.maxShowCount != ratingConfig.maxShowCount) {
            return false;
        }
        if (this.isDarkTheme != ratingConfig.isDarkTheme) {
            return false;
        }
        if (this.forcePortraitOrientation != ratingConfig.forcePortraitOrientation) {
            return false;
        }
        if (this.isVibrationEnabled != ratingConfig.isVibrationEnabled) {
            return false;
        }
        if (this.isSoundEnabled != ratingConfig.isSoundEnabled) {
            return false;
        }
        return this.openEmailDirectly == ratingConfig.openEmailDirectly;
    }

    public int hashCode() {
        // Uses a 31-multiplier chain over the same fields equals checks, in the same order, with
        // true counted as 1, so equal configs hash alike; for example, after storeIntent hash h
        // and styleResId s the running value is (h*31+s)*31, and overflow wraps as int arithmetic.
        // storeIntent and emailParams are dereferenced directly and must be non-null, while a null
        // purchaseInput counts as 0.
        int result = ((this.storeIntent.hashCode() * 31) + this.styleResId) * 31;
        PurchaseConfig purchaseConfig = this.purchaseInput;
        result = (result + (purchaseConfig == null ? 0 : purchaseConfig.hashCode())) * 31;
        result = (result + (this.showAlwaysInDebug ? 1 : 0)) * 31;
        result = (((result + (this.showAlways ? 1 : 0)) * 31) + this.ratingThreshold) * 31;
        result = (((result + this.emailParams.hashCode()) * 31) + this.minRatingToRedirectToStore) * 31;
        result = (((result + (this.fiveStarOnly ? 1 : 0)) * 31) + this.maxShowCount) * 31;
        result = (result + (this.isDarkTheme ? 1 : 0)) * 31;
        result = (result + (this.forcePortraitOrientation ? 1 : 0)) * 31;
        result = (result + (this.isVibrationEnabled ? 1 : 0)) * 31;
        result = (result + (this.isSoundEnabled ? 1 : 0)) * 31;
        return result + (this.openEmailDirectly ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RatingConfig(storeIntent=");
        builder.append(this.storeIntent);
        builder.append(", styleResId=");
        builder.append(this.styleResId);
        builder.append(", purchaseInput=");
        builder.append(this.purchaseInput);
        builder.append(", showAlwaysInDebug=");
        builder.append(this.showAlwaysInDebug);
        builder.append(", showAlways=");
        builder.append(this.showAlways);
        builder.append(", ratingThreshold=");
        builder.append(this.ratingThreshold);
        builder.append(", emailParams=");
        builder.append(this.emailParams);
        builder.append(", minRatingToRedirectToStore=");
        builder.append(this.minRatingToRedirectToStore);
        builder.append(", fiveStarOnly=");
        builder.append(this.fiveStarOnly);
        builder.append(", maxShowCount=");
        builder.append(this.maxShowCount);
        builder.append(", isDarkTheme=");
        builder.append(this.isDarkTheme);
        builder.append(", forcePortraitOrientation=");
        builder.append(this.forcePortraitOrientation);
        builder.append(", isVibrationEnabled=");
        builder.append(this.isVibrationEnabled);
        builder.append(", isSoundEnabled=");
        builder.append(this.isSoundEnabled);
        builder.append(", openEmailDirectly=");
        // Fields appear in the same order as in equals; openEmailDirectly and ')' are handed to
        // StringBuilders.finish to end the text.
        return StringBuilders.finish(builder, this.openEmailDirectly, ')');
    }

    /**
     * The write order is the contract with createFromParcel: booleans become ints 1 or 0, and
     * purchaseInput is a presence int followed by its own fields only when present.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.storeIntent, flags);
        out.writeInt(this.styleResId);
        PurchaseConfig purchaseConfig = this.purchaseInput;
        // 0 marks an absent purchaseInput; the reader checks this int before letting
        // PurchaseConfig.CREATOR consume further data.
        if (purchaseConfig == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            purchaseConfig.writeToParcel(out, flags);
        }
        out.writeInt(this.showAlwaysInDebug ? 1 : 0);
        out.writeInt(this.showAlways ? 1 : 0);
        out.writeInt(this.ratingThreshold);
        out.writeStringList(this.emailParams);
        out.writeInt(this.minRatingToRedirectToStore);
        out.writeInt(this.fiveStarOnly ? 1 : 0);
        out.writeInt(this.maxShowCount);
        out.writeInt(this.isDarkTheme ? 1 : 0);
        out.writeInt(this.forcePortraitOrientation ? 1 : 0);
        out.writeInt(this.isVibrationEnabled ? 1 : 0);
        out.writeInt(this.isSoundEnabled ? 1 : 0);
        out.writeInt(this.openEmailDirectly ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<RatingConfig> {
        @Override
        public RatingConfig createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read fills the parameter in the
            // position it was written. With purchase flag 0, purchaseInput is null and the next
            // int is showAlwaysInDebug; with flag 1, PurchaseConfig.CREATOR first consumes its own
            // fields. Any non-zero int reads as true.
            return new RatingConfig((Intent) parcel.readParcelable(RatingConfig.class.getClassLoader()), parcel.readInt(), parcel.readInt() == 0 ? null : PurchaseConfig.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.createStringArrayList(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public RatingConfig[] newArray(int size) {
            // Array factory required by Parcelable.Creator; every slot starts null.
            return new RatingConfig[size];
        }
    }
}
