/*
 * Checks that an included dialog layout is complete. bind searches the root recursively for the
 * close button and its container, the image, message, the primary and secondary RedistButtons,
 * title and top space, in that order, and only then wraps the root. Each lookup is nested inside
 * the previous success, so the first missing view ends the search and is the one reported.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only its root view. bind only confirms that the layout contains every
 * required view.
 */
public final class IncludeInteractionDialogBinding implements ViewBinding {
    /**
     * The only reference kept; the child views that bind finds are dropped once they have been
     * checked.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind and their root has always passed the completeness
     * check.
     */
    private IncludeInteractionDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeInteractionDialogBinding bind(View rootView) {
        // Each step updates id before its lookup. For example, if close_button and
        // close_button_container exist but image does not, id is R.id.image when control reaches
        // the throw.
        int id = R.id.close_button;
        ImageView closeButton = (ImageView) MiscUtils.findViewByIdRecursive(R.id.close_button, rootView);
        if (closeButton != null) {
            id = R.id.close_button_container;
            FrameLayout closeButtonContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.close_button_container, rootView);
            if (closeButtonContainer != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.image, rootView);
                if (imageView != null) {
                    id = R.id.message;
                    TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.message, rootView);
                    if (textView != null) {
                        id = R.id.primary_button;
                        // The view under primary_button must be a RedistButton; a view of another
                        // type throws ClassCastException instead of the missing-view error.
                        RedistButton primaryButton = (RedistButton) MiscUtils.findViewByIdRecursive(R.id.primary_button, rootView);
                        if (primaryButton != null) {
                            id = R.id.secondary_button;
                            RedistButton secondaryButton = (RedistButton) MiscUtils.findViewByIdRecursive(R.id.secondary_button, rootView);
                            if (secondaryButton != null) {
                                id = R.id.title;
                                TextView title = (TextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView);
                                if (title != null) {
                                    id = R.id.top_space;
                                    Space space = (Space) MiscUtils.findViewByIdRecursive(R.id.top_space, rootView);
                                    if (space != null) {
                                        // The root is cast only after all eight children are
                                        // confirmed; a root that is not a ConstraintLayout throws
                                        // ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        return new IncludeInteractionDialogBinding(root);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws a NullPointerException naming the first required view that was not found; the
        // return below is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
