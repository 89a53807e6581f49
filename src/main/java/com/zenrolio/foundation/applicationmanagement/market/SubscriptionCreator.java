/*
 * Rebuilds a Product.Subscription by reading the sku first and the period name second, matching
 * Subscription.writeToParcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionCreator implements Parcelable.Creator<Product.Subscription> {
    @Override
    public final Product.Subscription createFromParcel(Parcel parcel) {
        // Enum.valueOf throws if the stored name matches no constant, so renaming a period breaks
        // reading such parcels.
        return new Product.Subscription(parcel.readString(), Enum.valueOf(SubscriptionPeriod.class, parcel.readString()));
    }

    @Override
    public final Product.Subscription[] newArray(int size) {
        return new Product.Subscription[size];
    }
}
