package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds no view references. bind only confirms that the layout contains every
 * required view.
 */
public final class IncludeInteractionDialogBinding implements ViewBinding {
    public static IncludeInteractionDialogBinding bind(View rootView) {
        // All eight views are required and are checked in this order: close_button,
        // close_button_container, image, message, primary_button, secondary_button, title,
        // top_space. id tracks the current one, so the error names the first missing view.
        int id = R.id.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button);
        if (closeButton != null) {
            id = R.id.close_button_container;
            FrameLayout closeButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.close_button_container);
            if (closeButtonContainer != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                if (imageView != null) {
                    id = R.id.message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
                    if (textView != null) {
                        id = R.id.primary_button;
                        RedistButton primaryButton = (RedistButton) ViewBindings.findChildViewById(rootView, R.id.primary_button);
                        if (primaryButton != null) {
                            id = R.id.secondary_button;
                            RedistButton secondaryButton = (RedistButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button);
                            if (secondaryButton != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    id = R.id.top_space;
                                    Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.top_space);
                                    if (space != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException even after every child view was
                                        // found.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        return new IncludeInteractionDialogBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The caller gets null if failNullPointer
        // returns.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
