/*
 * Binds the preference activity's ConstraintLayout root. bind requires four IDs: the action bar
 * shadow, the bottom ads container, the fragment container and the toolbar. It keeps only the
 * shadow and the toolbar, and throws NullPointerException naming the first ID not found.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityPreferenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View actionBarShadow;
    public final MaterialToolbar toolbar;

    public ActivityPreferenceBinding(ConstraintLayout constraintLayout, View view, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.actionBarShadow = view;
        this.toolbar = materialToolbar;
    }

    public static ActivityPreferenceBinding bind(View view) {
        // id is updated before each lookup, so the message names the ID that failed.
        int id = R.id.action_bar_shadow;
        View findViewByIdRecursive = MiscUtils.findViewByIdRecursive(R.id.action_bar_shadow, view);
        if (findViewByIdRecursive != null) {
            id = R.id.ads_container_bottom;
            // The ads container and fragment container are checked only for presence and are not
            // stored.
            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view)) != null) {
                id = R.id.fragment_container;
                if (((FragmentContainerView) MiscUtils.findViewByIdRecursive(R.id.fragment_container, view)) != null) {
                    id = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                    if (materialToolbar != null) {
                        // The root cast happens only after all four lookups succeed.
                        return new ActivityPreferenceBinding((ConstraintLayout) view, findViewByIdRecursive, materialToolbar);
                    }
                }
            }
        }
        // throwJavaNpe throws, so the return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
