/*
 * Recreates ThemesActivity.Previews from a Parcel by reading four ints in sequence, and makes
 * typed arrays of the requested size.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewsCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable$Creator
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Parcel reads are positional, so this argument order must match the order the four values
    // were written.
    return new ThemesActivity.Previews(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
  }

  @Override // android.os.Parcelable$Creator
  public final Object[] newArray(int i) {
    return new ThemesActivity.Previews[i];
  }
}
