/*
 * Rebuilds a Product.Purchase from a parcel by reading the single sku string that
 * Purchase.writeToParcel wrote; newArray gives typed arrays.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class PurchaseCreator implements Parcelable.Creator<Product.Purchase> {
    @Override
    public final Product.Purchase createFromParcel(Parcel parcel) {
        return new Product.Purchase(parcel.readString());
    }

    @Override
    public final Product.Purchase[] newArray(int size) {
        return new Product.Purchase[size];
    }
}
