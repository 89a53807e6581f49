/*
 * Holds typed references to the icon and title views of a list-item layout whose root is a
 * ConstraintLayout; bind is the only way to build one, since the constructor is private.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.R;

public final class ItemAlvitiaBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView appIcon;

    public final TextView appTitle;

    private ItemAlvitiaBinding(
            ConstraintLayout rootView,
            ImageView appIcon,
            TextView appTitle) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appTitle = appTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child under the given root in turn. If one is missing, id still holds the ID
     * that failed, so the exception names that view. A root that is not a ConstraintLayout fails
     * the cast with ClassCastException.
     */
    public static ItemAlvitiaBinding bind(View view) {
        int id;
        id = R.id.app_icon;
        ImageView appIcon = (ImageView) view.findViewById(id);
        if (appIcon != null) {
            id = R.id.app_title;
            TextView appTitle = (TextView) view.findViewById(id);
            if (appTitle != null)
                return new ItemAlvitiaBinding((ConstraintLayout) view, appIcon, appTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
