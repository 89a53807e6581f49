/*
 * Wraps a ContentScrollView root together with the FrameLayout found beneath it, so callers reach
 * both through final fields instead of searching the tree again. bind is the only path that checks
 * the child exists; the public constructor stores whatever it is given.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeContentScrollableStandardBinding implements ViewBinding {
    public final ContentScrollView rootView;
    public final FrameLayout contentContainer;
    public IncludeContentScrollableStandardBinding(ContentScrollView rootView, FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    public static IncludeContentScrollableStandardBinding bind(View rootView) {
        // A null lookup result is the only missing-view signal; the cast accepts null, but a
        // non-FrameLayout view under this id throws ClassCastException here.
        FrameLayout frameLayout = ((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.content_container, rootView));
        if (frameLayout == null) {
            // Throws a NullPointerException naming the id's resource, so the return null below is
            // never reached.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_container)));
            return null;
        }
        // A root that is not a ContentScrollView fails at this cast with ClassCastException.
        return new IncludeContentScrollableStandardBinding((ContentScrollView) rootView, frameLayout);
    }

    @Override
    public ContentScrollView getRoot() {
        return rootView;
    }
}
