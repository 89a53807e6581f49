/*
 * Bundles a follow-up offer, the product offering and the subscription screen's show time into one
 * SubscriptionEvent that compares, hashes and prints by the values of those three fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer
import events.SubscriptionEvent

internal class ShowFollowupOffer(
    val followupOffer: FollowupOffer,
    val productOffering: SubscriptionViewModel.ProductOffering,
    val subscriptionActivityShowTime: Long,
) : SubscriptionEvent {
    /**
     * Two events are equal only when all three fields match by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowFollowupOffer) {
            return false
        }
        val that = other
        if (this.followupOffer != that.followupOffer) {
            return false
        }
        if (this.productOffering != that.productOffering) {
            return false
        }
        if (this.subscriptionActivityShowTime != that.subscriptionActivityShowTime) {
            return false
        }
        return true
    }

    /**
     * Combines the field hashes with multiplier 31, so equal events hash alike; field hashes 1, 2
     * and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        val i = followupOffer.hashCode() * 31
        val j = (i + productOffering.hashCode()) * 31
        return j + subscriptionActivityShowTime.hashCode()
    }

    public override fun toString() =
        "ShowFollowupOffer(followupOffer=" + followupOffer + ", productOffering=" + productOffering + ", subscriptionActivityShowTime=" + subscriptionActivityShowTime + ")"
}
