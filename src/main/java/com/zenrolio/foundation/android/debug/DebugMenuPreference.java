/*
 * AndroidX Preference subclass that adds no behaviour, created from just a Context.
 */
package com.zenrolio.foundation.android.debug;

import android.content.Context;

import androidx.preference.Preference;

public final class DebugMenuPreference extends Preference {
    /**
     * Only the Context constructor is declared, so instances are built in code.
     */
    public DebugMenuPreference(Context context) {
        super(context);
    }
}
