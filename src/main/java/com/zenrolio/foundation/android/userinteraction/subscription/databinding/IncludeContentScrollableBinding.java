/*
 * Binds a layout whose root is a ContentScrollView holding one FrameLayout content container; bind
 * looks up the container, then casts the root and builds the binding, and getRoot returns that
 * root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

public final class IncludeContentScrollableBinding implements ViewBinding {
    public final ContentScrollView rootView;
    public final FrameLayout contentContainer;

    public IncludeContentScrollableBinding(ContentScrollView rootView, FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    public static IncludeContentScrollableBinding bind(View view) {
        int id = R.id.content_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // The root cast happens after the child is found, so a wrong root type throws
            // ClassCastException rather than the missing-view error.
            return new IncludeContentScrollableBinding((ContentScrollView) view, frameLayout);
        }
        // A missing content_container instead yields NullPointerException naming that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ContentScrollView getRoot() {
        return rootView;
    }
}
