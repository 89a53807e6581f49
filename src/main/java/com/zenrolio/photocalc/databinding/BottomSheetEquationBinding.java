/*
 * Gives typed access to a bottom sheet that shows an equation in an SvgView, along with retake,
 * solve and close buttons, an error area and a circular progress indicator. bind checks ten
 * children in a fixed order, keeps eight of them in public final fields, and throws
 * NullPointerException naming the first one missing. error_icon and toolbar_guideline are checked
 * but not kept. The constructor does not take the root, so bind sets rootView on the new object
 * before returning it, and getRoot depends on that step.
 */
package com.zenrolio.photocalc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.photocalc.R;
import com.zenrolio.photocalc.camera.SvgView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the equation bottom sheet. The root must be a ConstraintLayout, and
 * bind keeps it.
 */
public final class BottomSheetEquationBinding implements ViewBinding {

    public final LinearLayout buttonsLayout;
    public final ImageButton closeButton;
    public final SvgView equation;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final CircularProgressIndicator progressIndicator;
    public final RedistButton retakeButton;
    public final RedistButton solveButton;
    /**
     * Not final and not set by the constructor. On an instance built directly with the constructor
     * it stays null, and getRoot then returns null.
     */
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Arguments follow lookup order rather than field order: the two RedistButtons come first
     * because bind finds them first.
     */
    public BottomSheetEquationBinding(RedistButton retakeButton, RedistButton solveButton, LinearLayout buttonsLayout, ImageButton closeButton, SvgView equation, LinearLayout errorLayout, TextView errorText, CircularProgressIndicator progressIndicator) {
        this.retakeButton = retakeButton;
        this.solveButton = solveButton;
        this.buttonsLayout = buttonsLayout;
        this.closeButton = closeButton;
        this.equation = equation;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.progressIndicator = progressIndicator;
    }

    public static BottomSheetEquationBinding bind(View view) {
        // Each id assignment runs before its lookup, so the value at the throw is the first
        // missing child. For example, if error_text is null, id was last set to R.id.error_text.
        int id = R.id.button_retake;
        RedistButton retakeButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button_retake);
        if (retakeButton != null) {
            id = R.id.button_solve;
            RedistButton solveButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button_solve);
            if (solveButton != null) {
                id = R.id.buttons_layout;
                LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons_layout);
                if (buttonsLayout != null) {
                    id = R.id.close_button;
                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.close_button);
                    if (closeButton != null) {
                        id = R.id.equation;
                        SvgView equation = (SvgView) ViewBindings.findChildViewById(view, R.id.equation);
                        if (equation != null) {
                            id = R.id.error_icon;
                            // error_icon must be present for bind to succeed, although no field
                            // keeps it.
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.error_icon)) != null) {
                                id = R.id.error_layout;
                                LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_layout);
                                if (errorLayout != null) {
                                    id = R.id.error_text;
                                    TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.error_text);
                                    if (errorText != null) {
                                        id = R.id.progress_indicator;
                                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                                        if (progressIndicator != null) {
                                            // Last check in the chain. Unlike the others, its id
                                            // is assigned only after the check fails.
                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.toolbar_guideline)) != null) {
                                                // the root view must be a ConstraintLayout
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                BottomSheetEquationBinding binding = new BottomSheetEquationBinding(retakeButton, solveButton, buttonsLayout, closeButton, equation, errorLayout, errorText, progressIndicator);
                                                // Must happen before the return, because the
                                                // constructor leaves rootView unset.
                                                binding.rootView = rootView;
                                                return binding;
                                            }
                                            id = R.id.toolbar_guideline;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup. The message names whatever ID id holds at that
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
