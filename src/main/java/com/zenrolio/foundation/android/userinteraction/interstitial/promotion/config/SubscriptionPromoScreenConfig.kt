/*
 * Wraps a SubscriptionConfig as the promo screen configuration and passes it through a Parcel as a
 * single nested Parcelable. Equality, hash and text form all delegate to that one property.
 */
package com.zenrolio.foundation.android.userinteraction.interstitial.promotion.config

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * Subscription promo screen configuration.
 */
public class SubscriptionPromoScreenConfig(
    public val subscriptionConfig: SubscriptionConfig
) : PromoScreenConfig {

    /**
     * Returning 0 means there are no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionPromoScreenConfig) return false

        return subscriptionConfig == other.subscriptionConfig
    }

    override fun hashCode(): Int {
        return subscriptionConfig.hashCode()
    }

    override fun toString(): String {
        return "SubscriptionPromoScreenConfig(subscriptionConfig=$subscriptionConfig)"
    }

    /**
     * This is the only field written, so createFromParcel reads just this one value back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(subscriptionConfig, flags)
    }

    public companion object CREATOR : Creator<SubscriptionPromoScreenConfig> {
        /**
         * The class loader lets readParcelable locate the SubscriptionConfig class; the !! throws
         * if a null configuration comes back.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionPromoScreenConfig {
            return SubscriptionPromoScreenConfig(subscriptionConfig =  parcel.readParcelable<SubscriptionConfig>(
                    SubscriptionPromoScreenConfig::class.java.classLoader
                )!!)
        }

        override fun newArray(size: Int): Array<SubscriptionPromoScreenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
