/*
 * Immutable holder of the privacy URL, privacy email and publisher id that ConsentActivity
 * receives as a Parcelable intent extra. writeToParcel writes the three strings in field order,
 * and ParcelCreator reads them back in the same order through the constructor, so the two must
 * change together. equals and hashCode cover all three fields, and hasEmptyField reports whether
 * any of them is an empty string.
 */
package com.zenrolio.foundation.android.userconsent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ConsentAppInfo implements Parcelable {

    public static final Parcelable.Creator<ConsentAppInfo> CREATOR = new ParcelCreator();

    @NonNull
    public final String privacyUrl;
    @NonNull
    public final String privacyEmail;
    @NonNull
    public final String publisherId;

    public ConsentAppInfo(@NonNull String privacyUrl,
                          @NonNull String privacyEmail,
                          @NonNull String publisherId) {
        this.privacyUrl = privacyUrl;
        this.privacyEmail = privacyEmail;
        this.publisherId = publisherId;
    }

    /**
     * True when any one field has length zero; for example, an empty publisherId alone is enough.
     */
    public final boolean hasEmptyField() {
        return privacyEmail.length() == 0 || privacyUrl.length() == 0 || publisherId.length() == 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentAppInfo)) {
            return false;
        }
        final ConsentAppInfo info = (ConsentAppInfo) o;
        if (!Objects.equals(privacyUrl, info.privacyUrl)) {
            return false;
        }
        if (!Objects.equals(privacyEmail, info.privacyEmail)) {
            return false;
        }
        return Objects.equals(publisherId, info.publisherId);
    }

    @Override
    public final int hashCode() {
        // Computes (url*31 + email)*31 + publisherId, with int overflow wrapping, over the same
        // fields as equals.
        int result = privacyUrl.hashCode() * 31;
        result = (result + privacyEmail.hashCode()) * 31;
        return publisherId.hashCode() + result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "ConsentAppInfo(privacyUrl=" + privacyUrl + ", privacyEmail=" + privacyEmail + ", publisherId=" + publisherId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This write order must match the read order in createFromParcel.
        out.writeString(privacyUrl);
        out.writeString(privacyEmail);
        out.writeString(publisherId);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads land in url, email and
            // publisher id, matching the write order.
            return new ConsentAppInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConsentAppInfo[size];
        }
    }
}
