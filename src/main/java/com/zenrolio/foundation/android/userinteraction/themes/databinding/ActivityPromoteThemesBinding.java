package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only the root view; bind only verifies that the layout contains every required child.
 */
public final class ActivityPromoteThemesBinding implements ViewBinding {
    /**
     * Set only by bind after construction through the implicit no-argument constructor; getRoot
     * returns null on an instance made any other way.
     */
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Checks eight children in a fixed order: the OK button, the card, the close button, the
     * image, three spaces and the title. id is set to each child just before its lookup, so when
     * one returns null id names that child; if the image is missing, id is the image and nothing
     * after it is checked.
     */
    public static ActivityPromoteThemesBinding bind(View view) {
        int id = R.id.buttonOk;
        if (((RedistButton) ViewBindings.findChildViewById(view, R.id.buttonOk)) != null) {
            id = R.id.card_view;
            if (((CardView) ViewBindings.findChildViewById(view, R.id.card_view)) != null) {
                id = R.id.close_button;
                if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.close_button)) != null) {
                    id = R.id.image;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                        id = R.id.space1;
                        if (((Space) ViewBindings.findChildViewById(view, R.id.space1)) != null) {
                            id = R.id.space2;
                            if (((Space) ViewBindings.findChildViewById(view, R.id.space2)) != null) {
                                id = R.id.space3;
                                if (((Space) ViewBindings.findChildViewById(view, R.id.space3)) != null) {
                                    id = R.id.title;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                        // The found children are discarded; only the root
                                        // survives, so callers needing them must look them up
                                        // again.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        ActivityPromoteThemesBinding binding = new ActivityPromoteThemesBinding();
                                        binding.rootView = layout;
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id naming the first child that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
