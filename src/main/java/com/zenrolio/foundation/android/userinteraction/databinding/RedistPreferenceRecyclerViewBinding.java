package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;

import unnamed.PreferenceRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RedistPreferenceRecyclerViewBinding implements ViewBinding {
    /**
     * The root must be non-null and a PreferenceRecyclerView, or the cast throws. The binding
     * keeps no reference to it.
     */
    public static RedistPreferenceRecyclerViewBinding bind(View rootView) {
        if (rootView != null) {
            PreferenceRecyclerView recyclerView = (PreferenceRecyclerView) rootView;
            return new RedistPreferenceRecyclerViewBinding();
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
