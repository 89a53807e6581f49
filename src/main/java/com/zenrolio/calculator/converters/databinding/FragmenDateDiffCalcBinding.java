/*
 * Checks that an inflated view hierarchy holds every child view a date-difference screen needs,
 * then wraps its root in a ViewBinding. The static bind method looks up a fixed series of resource
 * IDs in order and stops at the first one that is missing. The resulting object exposes only the
 * root, through getRoot.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmenDateDiffCalcBinding implements ViewBinding {

    /**
     * Set once by the constructor and never null. Its type requires the layout root to be a
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Private, so the only way to get an instance is through bind, after all its checks have
     * passed.
     */
    private FragmenDateDiffCalcBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmenDateDiffCalcBinding bind(@NonNull View view) {
        // Each ID is stored in id before its lookup. When a lookup fails, id still names the
        // missing view. For example, if the divider is absent, id holds R.id.divider when control
        // reaches the throw.
        int id = R.id.barrier_titles;
        // The casts only confirm the view's type at compile time. The found views are not kept,
        // and the null test decides whether the next check runs.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_titles)) != null) {
            id = R.id.divider;
            if (((MaterialDivider) ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                id = R.id.end_date_button;
                if (((Button) ViewBindings.findChildViewById(view, R.id.end_date_button)) != null) {
                    id = R.id.end_date_title;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.end_date_title)) != null) {
                        id = R.id.guideline_end;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end)) != null) {
                            id = R.id.guideline_start;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start)) != null) {
                                id = R.id.start_date_button;
                                if (((Button) ViewBindings.findChildViewById(view, R.id.start_date_button)) != null) {
                                    id = R.id.start_date_title;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.start_date_title)) != null) {
                                        id = R.id.text_result_date;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_result_date)) != null) {
                                            id = R.id.view_result_date;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_result_date)) != null) {
                                                // This line runs only after all ten lookups succeed.
                                                // The cast fails with ClassCastException if the root
                                                // is not a NestedScrollView.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                // The binding holds only the root view, so bind only
                                                // checks that every required view is present.
                                                return new FragmenDateDiffCalcBinding(nestedScrollView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. The resource name of that ID goes into the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
