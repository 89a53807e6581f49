/*
 * Binds the intro arrow layout: bind checks that the arrow image and three guidelines exist under
 * the given view, keeps the ConstraintLayout root and the arrow, and throws otherwise. The inflate
 * method inflates the layout with no parent and passes the result to bind.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewIntroArrowBinding implements ViewBinding {
    public final ImageView arrow;
    public final ConstraintLayout rootView;

    public ViewIntroArrowBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.arrow = imageView;
    }

    public static ViewIntroArrowBinding bind(View view) {
        // id tracks the child whose lookup failed, so the exception names the first missing view;
        // it starts as the arrow because a null arrow skips every later branch.
        int id = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow);
        if (imageView != null) {
            // The guidelines are only checked for presence and are not kept in the binding; each
            // missing one sets id in its own else branch.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_bottom)) != null) {
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start)) != null) {
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_top)) != null) {
                        return new ViewIntroArrowBinding((ConstraintLayout) view, imageView);
                    }
                    id = R.id.guideline_top;
                } else {
                    id = R.id.guideline_start;
                }
            } else {
                id = R.id.guideline_bottom;
            }
        }
        // Reached only when a lookup returned null. For example, with the arrow and bottom
        // guideline present but the start guideline missing, id is the start guideline and the
        // message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewIntroArrowBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent with attachToRoot false leaves the inflated root detached, so the
        // caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(R.layout.view_intro_arrow, null, false));
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
