/*
 * Checks that a content layout contains its two required containers and wraps its scroll view
 * root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the content component; it keeps only the root view reference.
 */
public final class ComponentContentBinding implements ViewBinding {
    /**
     * Set only by bind; a binding made with the no-argument constructor returns null from getRoot.
     */
    private BottomFadingEdgeScrollView rootView;

    @Override
    public BottomFadingEdgeScrollView getRoot() {
        return rootView;
    }

    public static ComponentContentBinding bind(View view) {
        int i = R.id.content_container;
        // Both containers must exist even though neither is kept; a null lookup result counts as
        // missing.
        if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.content_container, view)) != null) {
            i = R.id.content_container_background;
            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.content_container_background, view)) != null) {
                // fails if the root view has another type
                BottomFadingEdgeScrollView rootView = (BottomFadingEdgeScrollView) view;
                ComponentContentBinding binding = new ComponentContentBinding();
                binding.rootView = rootView;
                return binding;
            }
        }
        // i names the container that was missing, because it is updated before each lookup.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
