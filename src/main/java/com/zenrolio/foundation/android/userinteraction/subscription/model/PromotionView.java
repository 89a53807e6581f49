/*
 * Holds three int values for one promotion entry and lets them pass through a Parcel.
 * writeToParcel emits them in a fixed order, and PromotionViewCreator reads them back in that same
 * order, so the two must change together. Equality and hashing cover all three values.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import em.i_2;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class PromotionView implements Parcelable {
    public static final Parcelable.Creator<PromotionView> CREATOR = new PromotionViewCreator();
    public final int image;
    public final int title;
    public final int subtitle;

    public PromotionView(int image, int title, int subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionView)) {
            return false;
        } else {
            PromotionView view = (PromotionView)other;
            if (this.image != view.image) {
                return false;
            } else if (this.title != view.title) {
                return false;
            } else {
                return this.subtitle == view.subtitle;
            }
        }
    }

    public int hashCode() {
        // This is a 31-multiplier fold over all three values; for image 1, title 2 and subtitle 3
        // it gives (1*31+2)*31+3 = 1026.
        return (this.image * 31 + this.title) * 31 + this.subtitle;
    }

    public String toString() {
        return "PromotionView(image=" + this.image + ", title=" + this.title + ", subtitle=" + this.subtitle + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // The order image, title, subtitle is the wire format, and createFromParcel reads in
        // exactly this sequence.
        out.writeInt(this.image);
        out.writeInt(this.title);
        out.writeInt(this.subtitle);
    }

    public static final class PromotionViewCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            i_2.f(in, "parcel");
            // Java evaluates arguments left to right, so the three reads fill image, title and
            // subtitle in the order they were written.
            return new PromotionView(in.readInt(), in.readInt(), in.readInt());
        }

        public Object[] newArray(int size) {
            return new PromotionView[size];
        }
    }
}
