/*
 * Immutable event value carrying a follow-up offer, the product offering it relates to and a show
 * time, with value equality over all three fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;

import unnamed.SubscriptionEvent;

public final class ShowFollowupOffer implements SubscriptionEvent {
    public final FollowupOffer followupOffer;
    public final SubscriptionViewModel.ProductOffering productOffering;
    /**
     * Compared exactly in equals, so two events that differ only in this time are different
     * events.
     */
    public final long subscriptionActivityShowTime;

    public ShowFollowupOffer(FollowupOffer followupOffer, SubscriptionViewModel.ProductOffering productOffering, long subscriptionActivityShowTime) {
        this.followupOffer = followupOffer;
        this.productOffering = productOffering;
        this.subscriptionActivityShowTime = subscriptionActivityShowTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFollowupOffer)) {
            return false;
        }
        ShowFollowupOffer showFollowupOffer = (ShowFollowupOffer) obj;
        // Calls equals on this event's first two fields directly, so a null followupOffer or
        // productOffering here throws NullPointerException.
        return this.followupOffer.equals(showFollowupOffer.followupOffer) && this.productOffering.equals(showFollowupOffer.productOffering) && this.subscriptionActivityShowTime == showFollowupOffer.subscriptionActivityShowTime;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31, consistent with equals: equal events give
        // equal codes.
        return (((this.followupOffer.hashCode() * 31) + this.productOffering.hashCode()) * 31) + Long.hashCode(this.subscriptionActivityShowTime);
    }

    @Override
    public String toString() {
        return "ShowFollowupOffer(followupOffer=" + this.followupOffer + ", productOffering=" + this.productOffering + ", subscriptionActivityShowTime=" + this.subscriptionActivityShowTime + ")";
    }
}
