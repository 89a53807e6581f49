/*
 * Parcelable creator that rebuilds the drawer layout's SavedState from a parcel, passing the class
 * loader when one is given and null otherwise. It also allocates typed arrays of that state for
 * the parceling framework.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AlviTiaDrawerLayout.SavedState> {
    @Override
    public final AlviTiaDrawerLayout.SavedState createFromParcel(Parcel parcel) {
        return new AlviTiaDrawerLayout.SavedState(parcel, null);
    }

    @Override
    public final AlviTiaDrawerLayout.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new AlviTiaDrawerLayout.SavedState(parcel, loader);
    }

    @Override
    public final AlviTiaDrawerLayout.SavedState[] newArray(int size) {
        return new AlviTiaDrawerLayout.SavedState[size];
    }

    public SavedStateCreator() {
    }
}
