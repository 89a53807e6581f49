/*
 * Holds typed references to each view of a bottom-sheet layout so callers do not look them up by
 * ID. bind looks up nine required children of the given root by ID, in a fixed order. The first
 * one missing stops the lookup and raises a NullPointerException that names that view's resource.
 * The root itself must be a ConstraintLayout, since bind casts it to build the binding, and
 * getRoot hands that same root back.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.R;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set only by the constructor, so a binding always refers to the views
 * found when it was built.
 */
public final class ActivityBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final ImageView image;
    public final KonfettiView konfetti;
    public final TextView message;
    public final RedistButton primaryButton;
    public final RedistButton secondaryButton;
    public final TextView title;
    public final MaterialToolbar toolbar;
    public final View touchOutside;

    public ActivityBottomSheetBinding(ConstraintLayout rootView, View background, ImageView image, KonfettiView konfetti, TextView message, RedistButton primaryButton, RedistButton secondaryButton, TextView title, MaterialToolbar toolbar, View touchOutside) {
        this.rootView = rootView;
        this.background = background;
        this.image = image;
        this.konfetti = konfetti;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.toolbar = toolbar;
        this.touchOutside = touchOutside;
    }

    public static ActivityBottomSheetBinding bind(View rootView) {
        // i always holds the ID being looked up, and each step overwrites it before its lookup, so
        // the exception at the end can name whichever view was missing.
        int i = R.id.background;
        View backgroundView = ViewBindings.findChildViewById(rootView, i);
        if (backgroundView != null) {
            i = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.konfetti;
                KonfettiView konfettiView = (KonfettiView) ViewBindings.findChildViewById(rootView, i);
                if (konfettiView != null) {
                    i = R.id.message;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (messageView != null) {
                        i = R.id.primary_button;
                        RedistButton primaryButtonView = (RedistButton) ViewBindings.findChildViewById(rootView, i);
                        if (primaryButtonView != null) {
                            i = R.id.secondary_button;
                            RedistButton secondaryButtonView = (RedistButton) ViewBindings.findChildViewById(rootView, i);
                            if (secondaryButtonView != null) {
                                i = R.id.title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (titleView != null) {
                                    i = R.id.toolbar;
                                    MaterialToolbar toolbarView = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
                                    if (toolbarView != null) {
                                        i = R.id.touch_outside;
                                        View touchOutsideView = ViewBindings.findChildViewById(rootView, i);
                                        if (touchOutsideView != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null. The cast throws ClassCastException if the
                                            // layout's root is not a ConstraintLayout.
                                            return new ActivityBottomSheetBinding((ConstraintLayout) rootView, backgroundView, imageView, konfettiView, messageView, primaryButtonView, secondaryButtonView, titleView, toolbarView, touchOutsideView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a failed lookup. For example, if the first seven views exist but
        // the toolbar does not, i still equals R.id.toolbar and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the root passed to the constructor, which for bind is the cast view it received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
