/*
 * Binds the date difference screen, keeping only the end and start date buttons and the result
 * text. It also requires a barrier, a divider, two titles, two guidelines and a result container
 * to exist. bind walks these IDs in alphabetical order, each check nested in the last, and throws
 * naming the first missing one before it casts the root to NestedScrollView.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FragmentDateDiffCalcBinding implements ViewBinding {
    public final Button endDateButton;
    public final Button startDateButton;
    public final TextView resultDateText;
    /**
     * Set by bind after the constructor, so it is null on an instance built directly.
     */
    private NestedScrollView rootView;

    /**
     * The end date button comes first and the start date button second. Both are Buttons, so
     * reversed arguments compile but cross the two fields.
     */
    public FragmentDateDiffCalcBinding(Button button, Button button2, TextView textView) {
        this.endDateButton = button;
        this.startDateButton = button2;
        this.resultDateText = textView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentDateDiffCalcBinding bind(View view) {
        // Layout helpers such as the barrier and divider are checked first, so a layout lacking
        // them fails before any kept view is looked up.
        int i = R.id.barrier_titles;
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_titles)) != null) {
            i = R.id.divider;
            if (((MaterialDivider) ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                i = R.id.end_date_button;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.end_date_button);
                if (button != null) {
                    i = R.id.end_date_title;
                    // Title labels are required but not kept; only their presence is checked.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.end_date_title)) != null) {
                        i = R.id.guideline_end;
                        // Both guidelines must be present for the binding to build.
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end)) != null) {
                            i = R.id.guideline_start;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start)) != null) {
                                i = R.id.start_date_button;
                                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.start_date_button);
                                if (button2 != null) {
                                    i = R.id.start_date_title;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.start_date_title)) != null) {
                                        i = R.id.text_result_date;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_result_date);
                                        if (textView != null) {
                                            i = R.id.view_result_date;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_result_date)) != null) {
                                                // The root cast runs only after all ten lookups
                                                // succeed.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                FragmentDateDiffCalcBinding binding = new FragmentDateDiffCalcBinding(button, button2, textView);
                                                binding.rootView = nestedScrollView;
                                                return binding;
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
        // Throws NullPointerException with the first missing view's resource name, for example the
        // divider's if it is absent; the following null return is unreachable.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
