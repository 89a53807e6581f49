/*
 * Models a billing item identified only by its SKU, as either a one-off Purchase or a Subscription
 * with a period. Both subclasses are Parcelable, and each writes its fields in the exact order
 * that its matching Creator class reads them back. Equality and hashing are fixed in the base
 * class and depend on the SKU alone.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;
import billing.BillingItem;

public abstract class Product implements BillingItem, Parcelable {

    /**
     * The sole identity used by equals and hashCode; a null sku makes both throw
     * NullPointerException.
     */
    public final String sku;

    public static final class Subscription extends Product {
        public final SubscriptionPeriod period;

        public Subscription(String sku, SubscriptionPeriod period) {
            super(sku);
            this.period = period;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Subscription(").append(this.sku).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sku);
            // The period goes into the parcel as its enum name after the sku, and
            // SubscriptionCreator reads it back in that order with Enum.valueOf.
            dest.writeString(this.period.name());
        }

        public static final Parcelable.Creator<Product.Subscription> CREATOR = new SubscriptionCreator();
    }

    public static final class Purchase extends Product {
        public Purchase(String sku) {
            super(sku);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Purchase(").append(this.sku).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // A purchase parcel holds just one string, matching the single readString in
            // PurchaseCreator.
            dest.writeString(this.sku);
        }

        public static final Parcelable.Creator<Product.Purchase> CREATOR = new PurchaseCreator();
    }

    /**
     * Final, and compares sku only across both subclasses, so Purchase("x") equals
     * Subscription("x", MONTHLY), and two subscriptions with different periods but one SKU are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Product) {
            return this.sku.equals(((Product) other).sku);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sku.hashCode();
    }

    public Product(String sku) {
        this.sku = sku;
    }

    @Override
    public final String getSku() {
        return this.sku;
    }
}
