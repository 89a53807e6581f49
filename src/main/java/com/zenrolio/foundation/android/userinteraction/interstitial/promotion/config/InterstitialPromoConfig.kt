/*
 * Holds the settings that decide when an ad promo is shown, together with the promo screen
 * configuration to show, as an immutable value that can be sent in a Parcel. equals, hashCode and
 * toString cover all nine constructor properties, so two configs match only when every field
 * matches. writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order,
 * writing booleans as 1 or 0 ints and the screen configuration as a nested Parcelable. The nested
 * Builder keeps mutable defaults for a subset of the fields.
 */
package com.zenrolio.foundation.android.userinteraction.interstitial.promotion.config

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * Configuration parameters of the ad promo display strategy.
 */
public class InterstitialPromoConfig(

    /**
     * Promo screen configuration.
     */
    public val promoScreenConfig: PromoScreenConfig,

    public val countInterstitials: Boolean,

    public val countAppOpens: Boolean,

    /**
     * Number of sessions after install to wait before first promo.
     */
    public val numberOfSessionsAfterInstall: Int,

    /**
     * Number of sessions after update to wait before first promo.
     */
    public val numberOfSessionsAfterUpdate: Int,

    public val numberOfFullScreenAdsShown: Int,

    /**
     * Number of days to wait before showing promo after last promo.
     */
    public val daysAfterLastPromo: Int,

    /**
     * Maximum number of times promo is shown.
     */
    public val maxShowCount: Int,

    /**
     * Number of full screen ads to wait before first promo.
     */
    public val numberOfFullScreenAdsShownBeforeFirstShow: Int
) : Parcelable {

    /**
     * Builder for [InterstitialPromoConfig].
     */
    public class Builder(
        /**
         * Promo screen configuration.
         */
        public val promoScreenConfig: PromoScreenConfig
    ) {

        public var countInterstitials: Boolean = false

        /**
         * Number of days to wait before showing promo after last promo.
         */
        public var daysAfterLastPromo: Int = 2

        /**
         * Number of sessions after install to wait before first promo.
         */
        public var numberOfSessionsAfterInstall: Int = 4

        /**
         * Number of sessions after update to wait before first promo.
         */
        public var numberOfSessionsAfterUpdate: Int = 2
    }

    /**
     * Returning 0 tells the Parcelable machinery that this object carries no special contents such
     * as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks identity first, then each field in turn. promoScreenConfig is compared with its own
     * equals, so its implementing classes decide what counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialPromoConfig) return false

        if (promoScreenConfig != other.promoScreenConfig) return false
        if (countInterstitials != other.countInterstitials) return false
        if (countAppOpens != other.countAppOpens) return false
        if (numberOfSessionsAfterInstall != other.numberOfSessionsAfterInstall) return false
        if (numberOfSessionsAfterUpdate != other.numberOfSessionsAfterUpdate) return false
        if (numberOfFullScreenAdsShown != other.numberOfFullScreenAdsShown) return false
        if (daysAfterLastPromo != other.daysAfterLastPromo) return false
        if (maxShowCount != other.maxShowCount) return false
        return numberOfFullScreenAdsShownBeforeFirstShow == other.numberOfFullScreenAdsShownBeforeFirstShow
    }

    /**
     * Folds each field into the previous result times 31, in the same field order as equals, so
     * equal configs always share a hash. Ints are added as they are and Booleans through their
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = promoScreenConfig.hashCode()
        result = 31 * result + countInterstitials.hashCode()
        result = 31 * result + countAppOpens.hashCode()
        result = 31 * result + numberOfSessionsAfterInstall
        result = 31 * result + numberOfSessionsAfterUpdate
        result = 31 * result + numberOfFullScreenAdsShown
        result = 31 * result + daysAfterLastPromo
        result = 31 * result + maxShowCount
        result = 31 * result + numberOfFullScreenAdsShownBeforeFirstShow
        return result
    }

    override fun toString(): String {
        return "InterstitialPromoConfig(promoScreenConfig=$promoScreenConfig, countInterstitials=$countInterstitials, countAppOpens=$countAppOpens, numberOfSessionsAfterInstall=$numberOfSessionsAfterInstall, numberOfSessionsAfterUpdate=$numberOfSessionsAfterUpdate, numberOfFullScreenAdsShown=$numberOfFullScreenAdsShown, daysAfterLastPromo=$daysAfterLastPromo, maxShowCount=$maxShowCount, numberOfFullScreenAdsShownBeforeFirstShow=$numberOfFullScreenAdsShownBeforeFirstShow)"
    }

    /**
     * The write order must match the read order in createFromParcel one for one. Inserting or
     * reordering a field here without doing the same there shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(promoScreenConfig, flags)
        dest.writeInt(if (countInterstitials) 1 else 0)
        dest.writeInt(if (countAppOpens) 1 else 0)
        dest.writeInt(numberOfSessionsAfterInstall)
        dest.writeInt(numberOfSessionsAfterUpdate)
        dest.writeInt(numberOfFullScreenAdsShown)
        dest.writeInt(daysAfterLastPromo)
        dest.writeInt(maxShowCount)
        dest.writeInt(numberOfFullScreenAdsShownBeforeFirstShow)
    }

    public companion object CREATOR : Creator<InterstitialPromoConfig> {
        /**
         * The class loader lets readParcelable find the concrete PromoScreenConfig class, and a
         * null read back for it makes the !! throw. Any non-zero int reads back as true, so the 1
         * and 0 written by writeToParcel restore the booleans.
         */
        override fun createFromParcel(parcel: Parcel): InterstitialPromoConfig {
            return InterstitialPromoConfig(
                promoScreenConfig = parcel.readParcelable(
                    InterstitialPromoConfig::class.java.classLoader
                )!!,
                countInterstitials = parcel.readInt() != 0,
                countAppOpens = parcel.readInt() != 0,
                numberOfSessionsAfterInstall = parcel.readInt(),
                numberOfSessionsAfterUpdate = parcel.readInt(),
                numberOfFullScreenAdsShown = parcel.readInt(),
                daysAfterLastPromo = parcel.readInt(),
                maxShowCount = parcel.readInt(),
                numberOfFullScreenAdsShownBeforeFirstShow = parcel.readInt()
            )
        }

        /**
         * Used by Parcel to create typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<InterstitialPromoConfig?> {
            return arrayOfNulls(size)
        }
    }
}
