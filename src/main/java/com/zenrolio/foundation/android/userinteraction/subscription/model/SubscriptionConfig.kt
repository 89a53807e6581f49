/*
 * An immutable, parcelable set of settings for a subscription screen, with value equality, a
 * builder, a parcel creator and a copy helper. The Builder takes a placement and a
 * SubscriptionType, works out the analytics label from the type's variant, and fills in fixed
 * dialog themes while leaving the optional fields null. writeToParcel and
 * ParcelCreator.createFromParcel must write and read the twelve fields in exactly the same order.
 * withPlacement makes a copy that differs only in placement.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrolio.calculator.freedecimal.R

class SubscriptionConfig(
    val type: SubscriptionType,
    val theme: Int,
    val placement: String,
    val paywallCustomization: String?,
    val analyticsType: String,
    val noInternetDialogTheme: Int,
    val interactionDialogTheme: Int,
    val darkTheme: Boolean?,
    val vibrationEnabled: Boolean?,
    val soundEnabled: Boolean?,
    val offering: String?,
    val forcePortraitOrientation: Boolean
) : Parcelable {

    /**
     * Returning 0 declares that no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Two configs are equal only when all twelve fields match; nullable fields compare with ==, so
     * two nulls count as equal. Any object that is not a SubscriptionConfig gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SubscriptionConfig) {
            if (type != other.type) return false
            if (theme != other.theme) return false
            if (placement != other.placement) return false
            if (paywallCustomization != other.paywallCustomization) return false
            if (analyticsType != other.analyticsType) return false
            if (noInternetDialogTheme != other.noInternetDialogTheme) return false
            if (interactionDialogTheme != other.interactionDialogTheme) return false
            if (darkTheme != other.darkTheme) return false
            if (vibrationEnabled != other.vibrationEnabled) return false
            if (soundEnabled != other.soundEnabled) return false
            if (offering != other.offering) return false
            if (forcePortraitOrientation != other.forcePortraitOrientation) return false
            return true
        } else {
            return false
        }
    }

    /**
     * Folds the same twelve fields as equals, in the same order, with multiplier 31, so equal
     * configs hash alike. A null field adds 0, and the Int themes are added as they are, e.g.
     * result 5 with theme 7 becomes 31*5+7 = 162.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + theme
        result = 31 * result + placement.hashCode()
        result = 31 * result + (paywallCustomization?.hashCode() ?: 0)
        result = 31 * result + analyticsType.hashCode()
        result = 31 * result + noInternetDialogTheme
        result = 31 * result + interactionDialogTheme
        result = 31 * result + (darkTheme?.hashCode() ?: 0)
        result = 31 * result + (vibrationEnabled?.hashCode() ?: 0)
        result = 31 * result + (soundEnabled?.hashCode() ?: 0)
        result = 31 * result + (offering?.hashCode() ?: 0)
        result = 31 * result + forcePortraitOrientation.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionConfig(type=$type, theme=$theme, placement=$placement, " +
            "paywallCustomization=$paywallCustomization, analyticsType=$analyticsType, " +
            "noInternetDialogTheme=$noInternetDialogTheme, interactionDialogTheme=$interactionDialogTheme, " +
            "darkTheme=$darkTheme, vibrationEnabled=$vibrationEnabled, soundEnabled=$soundEnabled, " +
            "offering=$offering, forcePortraitOrientation=$forcePortraitOrientation)"
    }

    /**
     * The field order here is the wire format that ParcelCreator reads back; reordering either
     * side alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        parcel.writeInt(theme)
        parcel.writeString(placement)
        parcel.writeString(paywallCustomization)
        parcel.writeString(analyticsType)
        parcel.writeInt(noInternetDialogTheme)
        parcel.writeInt(interactionDialogTheme)
        // Nullable booleans are written as a presence flag followed by the value
        if (darkTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // compareTo(false) turns true into 1 and false into 0, so darkTheme = true is written
            // as the pair 1, 1 and null as a single 0.
            parcel.writeInt(darkTheme.compareTo(false))
        }
        if (vibrationEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vibrationEnabled.compareTo(false))
        }
        if (soundEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soundEnabled.compareTo(false))
        }
        parcel.writeString(offering)
        // This Boolean is non-null, so it is written as 1 or 0 with no presence flag.
        parcel.writeInt(if (forcePortraitOrientation) 1 else 0)
    }

    /**
     * Placement and type are fixed when the builder is made; the theme defaults to
     * Theme_Subscription and portrait is forced unless disableForcePortrait is called.
     */
    class Builder constructor(val placement: String, val type: SubscriptionType) {
        private val analyticsType: String

        private var theme: Int = R.style.Theme_Subscription
        private var forcePortraitOrientation = true

        init {
            analyticsType = when (type) {
                is SubscriptionType.Standard -> {
                    // A Standard type with a non-empty review list gives "base_review"; a null or
                    // empty list gives "base".
                    if (type.userReviews != null && type.userReviews.isNotEmpty()) "base_review" else "base"
                }
                is SubscriptionType.Discount -> "discounts"
                is SubscriptionType.WinBack -> "win_back"
            }
        }

        fun disableForcePortrait() {
            forcePortraitOrientation = false
        }

        fun setTheme(theme: Int) {
            this.theme = theme
        }

        /**
         * Each call returns a new config from the builder's current theme and portrait flag.
         * paywallCustomization, darkTheme, vibrationEnabled, soundEnabled and offering are always
         * null here.
         */
        fun build() = SubscriptionConfig(
            type,
            theme,
            placement,
            null,
            analyticsType,
            R.style.Theme_Dialog_NoInternet,
            R.style.Theme_InteractionDialog,
            null,
            null,
            null,
            null,
            forcePortraitOrientation
        )
    }

    class ParcelCreator : Parcelable.Creator<SubscriptionConfig> {
        override fun createFromParcel(parcel: Parcel): SubscriptionConfig {
            // Reads in writeToParcel's order. For each nullable Boolean, a leading 0 means null;
            // otherwise the next int is read and any non-zero value means true. The !! calls throw
            // NullPointerException if type, placement or analyticsType comes back null.
            return SubscriptionConfig(
                parcel.readParcelable<SubscriptionType>(
                    SubscriptionConfig::class.java.classLoader
                )!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionConfig> = ParcelCreator()

        /**
         * The analyticsType is copied unchanged rather than recomputed, and the passed config is
         * left as it was.
         */
        @JvmStatic
        fun withPlacement(config: SubscriptionConfig, placement: String): SubscriptionConfig {
            return SubscriptionConfig(
                config.type,
                config.theme,
                placement,
                config.paywallCustomization,
                config.analyticsType,
                config.noInternetDialogTheme,
                config.interactionDialogTheme,
                config.darkTheme,
                config.vibrationEnabled,
                config.soundEnabled,
                config.offering,
                config.forcePortraitOrientation
            )
        }
    }
}
