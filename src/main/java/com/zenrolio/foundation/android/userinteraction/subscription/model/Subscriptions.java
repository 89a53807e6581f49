/*
 * Groups three Product values under monthly, yearly and forever and carries them through a Parcel.
 * writeToParcel writes the three with writeParcelable in that order, and SubscriptionsCreator
 * reads them back in the same order, so the two must stay in step. equals and hashCode use all
 * three products.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import em.i_2;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Subscriptions implements Parcelable {
    public static final Parcelable.Creator<Subscriptions> CREATOR = new SubscriptionsCreator();
    public final Product monthly;
    public final Product yearly;
    public final Product forever;

    public Subscriptions(Product monthly, Product yearly, Product forever) {
        i_2.f(monthly, "monthly");
        i_2.f(yearly, "yearly");
        i_2.f(forever, "forever");

        this.monthly = monthly;
        this.yearly = yearly;
        this.forever = forever;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Subscriptions)) {
            return false;
        } else {
            Subscriptions subscriptions = (Subscriptions)other;
            if (!i_2.a(this.monthly, subscriptions.monthly)) {
                return false;
            } else if (!i_2.a(this.yearly, subscriptions.yearly)) {
                return false;
            } else {
                return i_2.a(this.forever, subscriptions.forever);
            }
        }
    }

    public int hashCode() {
        // Folds the three product hashes with 31; for hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        return (this.monthly.hashCode() * 31 + this.yearly.hashCode()) * 31 + this.forever.hashCode();
    }

    public String toString() {
        return "Subscriptions(monthly=" + this.monthly + ", yearly=" + this.yearly + ", forever=" + this.forever + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // writeParcelable stores each product's class name along with its data, which is why the
        // reader must supply a class loader.
        out.writeParcelable(this.monthly, flags);
        out.writeParcelable(this.yearly, flags);
        out.writeParcelable(this.forever, flags);
    }

    public static final class SubscriptionsCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            i_2.f(in, "parcel");
            // Resolves the product class with the class loader of Subscriptions. Arguments are
            // evaluated left to right, so the reads fill monthly, yearly and forever in write
            // order.
            return new Subscriptions((Product)in.readParcelable(Subscriptions.class.getClassLoader()), (Product)in.readParcelable(Subscriptions.class.getClassLoader()), (Product)in.readParcelable(Subscriptions.class.getClassLoader()));
        }

        public Object[] newArray(int size) {
            return new Subscriptions[size];
        }
    }
}
