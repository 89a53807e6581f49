/*
 * Parcelable creator that rebuilds KeypadButton.SavedState from a parcel by delegating to its
 * parcel constructor.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator : Parcelable.Creator<KeypadButton.SavedState> {

    override fun createFromParcel(source: Parcel): KeypadButton.SavedState {
        return KeypadButton.SavedState(source)
    }

    /**
     * Entries start as null; the framework fills them in as it reads.
     */
    override fun newArray(size: Int): Array<KeypadButton.SavedState?> {
        return arrayOfNulls(size)
    }
}
