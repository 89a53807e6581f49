/*
 * Recreates ThemesActivity.ScreenThemes from a Parcel by reading two ints in sequence, and makes
 * typed arrays of the requested size.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenThemesCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable$Creator
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new ThemesActivity.ScreenThemes(parcel.readInt(), parcel.readInt());
  }

  @Override // android.os.Parcelable$Creator
  public final Object[] newArray(int size) {
    // Elements start as null, and a size of zero gives an empty array.
    return new ThemesActivity.ScreenThemes[size];
  }
}
