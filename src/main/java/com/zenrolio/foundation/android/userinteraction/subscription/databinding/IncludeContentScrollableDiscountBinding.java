/*
 * Binds a scrollable discount layout whose root is a ContentScrollView holding one required
 * content container. bind needs only that container, and the root serves as the binding's root
 * view.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeContentScrollableDiscountBinding implements ViewBinding {
    public final FrameLayout contentContainer;
    public final ContentScrollView contentScrollView;

    /**
     * The root comes first in the arguments, the container second.
     */
    public IncludeContentScrollableDiscountBinding(ContentScrollView contentScrollView2, FrameLayout frameLayout) {
        this.contentScrollView = contentScrollView2;
        this.contentContainer = frameLayout;
    }

    @Override
    public ContentScrollView getRoot() {
        return this.contentScrollView;
    }

    public static IncludeContentScrollableDiscountBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.content_container, view);
        if (frameLayout != null) {
            // Throws ClassCastException if the root is not a ContentScrollView.
            return new IncludeContentScrollableDiscountBinding((ContentScrollView) view, frameLayout);
        }
        // With one lookup the failing ID can only be content_container, so no tracking variable is
        // needed.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
        return null;
    }
}
