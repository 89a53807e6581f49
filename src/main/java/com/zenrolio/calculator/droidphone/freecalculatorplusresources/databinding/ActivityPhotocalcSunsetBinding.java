/*
 * Binds a layout whose root is a ConstraintLayout by checking that eight required children exist,
 * and keeps only the root. bind looks up each child by ID in a fixed order and moves the shared id
 * variable forward before each lookup, so the thrown exception names the first child that is
 * missing. The children it finds are not stored, so callers can reach them only through getRoot.
 */
package com.zenrolio.calculator.droidphone.freecalculatorplusresources.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.droidphone.freecalculatorplusresources.R;
import com.zenrolio.foundation.android.components.RedistButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhotocalcSunsetBinding implements ViewBinding {

    /**
     * Set once in bind from the view passed in, and returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    private ActivityPhotocalcSunsetBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPhotocalcSunsetBinding bind(View view) {
        // id always holds the ID of the check in progress: if button_later is absent the message
        // names it, and if only title is absent id has already advanced to R.id.title.
        int id = R.id.button_later;
        if (((RedistButton) ViewBindings.findChildViewById(view, R.id.button_later)) != null) {
            id = R.id.button_unsubscribe;
            if (((RedistButton) ViewBindings.findChildViewById(view, R.id.button_unsubscribe)) != null) {
                id = R.id.content;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.content)) != null) {
                    id = R.id.guideline_end;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end)) != null) {
                        id = R.id.guideline_start;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start)) != null) {
                            id = R.id.illustration;
                            if (((CardView) ViewBindings.findChildViewById(view, R.id.illustration)) != null) {
                                id = R.id.message;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.message)) != null) {
                                    id = R.id.title;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                        // the root view must be a ConstraintLayout
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        // Every required child was found here, so the cast root is
                                        // the only thing the binding keeps.
                                        return new ActivityPhotocalcSunsetBinding(rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the int ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
