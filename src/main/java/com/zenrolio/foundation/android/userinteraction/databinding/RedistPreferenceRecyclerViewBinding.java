package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;

import unnamed.PreferenceRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RedistPreferenceRecyclerViewBinding implements ViewBinding {
    private PreferenceRecyclerView rootView;

    @Override
    public PreferenceRecyclerView getRoot() {
        return rootView;
    }

    /**
     * The root must be non-null and a PreferenceRecyclerView, or the cast throws. The binding
     * keeps a reference to it as its root.
     */
    public static RedistPreferenceRecyclerViewBinding bind(View rootView) {
        if (rootView != null) {
            PreferenceRecyclerView recyclerView = (PreferenceRecyclerView) rootView;
            RedistPreferenceRecyclerViewBinding binding = new RedistPreferenceRecyclerViewBinding();
            binding.rootView = recyclerView;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
