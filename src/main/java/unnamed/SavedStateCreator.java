/*
 * Parcel creator for a saved state that carries no parent state. It reads one parcelable and
 * returns the shared empty state when that value is null, and raises an illegal-state error
 * otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcelable superState = parcel.readParcelable(null);
        if (superState == null) {
            return AbsSavedState.EMPTY_STATE;
        }
        Intrinsics.throwIllegalState("superState must be null");
        return null;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        Parcelable superState = parcel.readParcelable(loader);
        if (superState == null) {
            return AbsSavedState.EMPTY_STATE;
        }
        Intrinsics.throwIllegalState("superState must be null");
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed as AbsSavedState, the type of the returned empty state.
        return new AbsSavedState[size];
    }
}
