/*
 * Immutable Parcelable holding the settings for a rewarded-ad screen: an ad unit id, resource ids
 * for the title, icon and button, a description, a list of feature strings and a theme style. The
 * shorter constructors pass a bit mask to the mask constructor, which swaps in defaults before
 * delegating to the full constructor. The full constructor null-checks the strings and the list.
 * writeToParcel and the nested creator must agree on one field order: string, three ints, string,
 * string list, int.
 */
package com.zenrolio.foundation.android.rewardedad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.rewarded.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdsConfig implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RewardedAdsConfig> CREATOR = new RewardedAdsConfigCreator();
    private final String adMobAdUnitId;
    private final int titleResId;
    private final int iconResId;
    private final int buttonResId;
    private final String description;
    private final List<String> features;
    private final int theme;

    /**
     * Every other constructor ends here, so these null checks also cover values restored from a
     * Parcel.
     */
    public RewardedAdsConfig(String adMobAdUnitId, int titleResId, int iconResId, int buttonResId, String description, List<String> features, int theme) {
        Intrinsics.checkNotNullParameter(adMobAdUnitId, "adMobAdUnitId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(features, "features");
        this.adMobAdUnitId = adMobAdUnitId;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.buttonResId = buttonResId;
        this.description = description;
        this.features = features;
        this.theme = theme;
    }

    public final String getAdMobAdUnitId() {
        return this.adMobAdUnitId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getFeatures() {
        return this.features;
    }

    public final int getButtonResId() {
        return this.buttonResId;
    }

    public final int getTheme() {
        return this.theme;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    // Bits in mask mark which trailing arguments take their default values.
    public RewardedAdsConfig(String adMobAdUnitId, int titleResId, int iconResId, int buttonResId, String description, List features, int theme, int mask, DefaultConstructorMarker marker) {
        // Bit 16 sets description to "", bit 32 sets features to CollectionsKt.emptyList(), and bit
        // 64 sets theme to Theme_RewardedAds_Light. The first four arguments have no default bits.
        this(adMobAdUnitId, titleResId, iconResId, buttonResId, (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? CollectionsKt.emptyList() : features, (mask & 64) != 0 ? R.style.Theme_RewardedAds_Light : theme);
    }

    public RewardedAdsConfig(String adMobAdUnitId, int titleResId, int iconResId, int buttonResId) {
        // Mask 112 is 16+32+64, so description, features and theme all take defaults. The null
        // arguments are replaced before the null checks run.
        this(adMobAdUnitId, titleResId, iconResId, buttonResId, null, null, 0, 112, null);
    }

    public RewardedAdsConfig(String adMobAdUnitId, int titleResId, int iconResId, int buttonResId, String description) {
        // Mask 96 is 32+64: features and theme are defaulted and the given description is kept.
        this(adMobAdUnitId, titleResId, iconResId, buttonResId, description, null, 0, 96, null);
    }

    public RewardedAdsConfig(String adMobAdUnitId, int titleResId, int iconResId, int buttonResId, String description, List<String> features) {
        // Mask 64 defaults only the theme.
        this(adMobAdUnitId, titleResId, iconResId, buttonResId, description, features, 0, 64, null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order of these writes is the contract with createFromParcel; reordering either side
        // shifts every later field.
        parcel.writeString(this.adMobAdUnitId);
        parcel.writeInt(this.titleResId);
        parcel.writeInt(this.iconResId);
        parcel.writeInt(this.buttonResId);
        parcel.writeString(this.description);
        // Read back with createStringArrayList, so a restored config always holds an ArrayList,
        // whatever list type was written.
        parcel.writeStringList(this.features);
        parcel.writeInt(this.theme);
    }

    public static final class RewardedAdsConfigCreator implements Creator<RewardedAdsConfig> {
        @Override
        public final RewardedAdsConfig createFromParcel(Parcel parcel) {
            // The "in" label only appears in the exception message when parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates these reads left to right, which matches the write order. A null
            // string or list read here fails the null checks of the full constructor.
            return new RewardedAdsConfig(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt());
        }

        @Override
        public final RewardedAdsConfig[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the Parcelable framework to
            // fill.
            return new RewardedAdsConfig[size];
        }
    }
}
