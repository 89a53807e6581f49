/*
 * Resolves the investment screen's widgets from an already inflated layout into typed fields. bind
 * looks up fifteen child IDs in a fixed order and keeps eight of them as public fields. The other
 * seven are only confirmed to exist: a barrier, four title TextViews and two TextInputLayout
 * wrappers. The passed view is then attached as the root. The constructor stores widgets without
 * checking them and leaves the root unset, so instances are expected to come from bind, which
 * guarantees every field is non-null and getRoot returns the bound view.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInvestmentBinding implements ViewBinding {
    public final Button endDateButton;
    public final ImageView infoImageView;
    public final TextInputEditText investmentAmountEditText;
    public final TextView profitMarginTextView;
    public final TextView profitTextView;
    public final TextView roiTextView;
    public final TextInputEditText settlementAmountEditText;
    public final Button startDateButton;
    /**
     * Not final and not set by the constructor. Only bind assigns it, after construction, so
     * getRoot returns a view only for instances built through bind.
     */
    private CoordinatorLayout rootView;

    /**
     * Copies the widgets as given, with no lookup or null check. The non-null guarantee for each
     * field comes from bind, which calls this only after every lookup succeeded.
     */
    public FragmentInvestmentBinding(Button endDateButton, ImageView infoImageView, TextInputEditText investmentAmountEditText, TextView profitMarginTextView, TextView profitTextView, TextView roiTextView, TextInputEditText settlementAmountEditText, Button startDateButton) {
        this.endDateButton = endDateButton;
        this.infoImageView = infoImageView;
        this.investmentAmountEditText = investmentAmountEditText;
        this.profitMarginTextView = profitMarginTextView;
        this.profitTextView = profitTextView;
        this.roiTextView = roiTextView;
        this.settlementAmountEditText = settlementAmountEditText;
        this.startDateButton = startDateButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Each nested level looks up one ID inside the view's children and continues only if it was
     * found, so the first absent ID stops the chain. If all fifteen are present, the view is cast
     * to CoordinatorLayout; a different root type fails with ClassCastException instead of
     * returning a binding.
     */
    public static FragmentInvestmentBinding bind(View view) {
        // id is updated before each lookup, so when the chain breaks it still holds the ID that
        // was missing. For example, if the barrier exists but end_date_button does not, id equals
        // R.id.end_date_button when control reaches the throw at the end.
        int id = R.id.barrier_titles;
        // The barrier, titles and TextInputLayout wrappers are fetched only as presence checks and
        // are not stored, yet a missing one still makes the whole bind fail.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_titles)) != null) {
            id = R.id.end_date_button;
            Button endDateButton = (Button) ViewBindings.findChildViewById(view, R.id.end_date_button);
            if (endDateButton != null) {
                id = R.id.end_date_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.end_date_title)) != null) {
                    id = R.id.info;
                    ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.info);
                    if (infoImageView != null) {
                        id = R.id.investmentAmountEditText;
                        TextInputEditText investmentAmountEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.investmentAmountEditText);
                        if (investmentAmountEditText != null) {
                            id = R.id.investmentAmountTitle;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.investmentAmountTitle)) != null) {
                                id = R.id.investmentAmountValue;
                                if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.investmentAmountValue)) != null) {
                                    id = R.id.profitMarginTextView;
                                    TextView profitMarginTextView = (TextView) ViewBindings.findChildViewById(view, R.id.profitMarginTextView);
                                    if (profitMarginTextView != null) {
                                        id = R.id.profitTextView;
                                        TextView profitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.profitTextView);
                                        if (profitTextView != null) {
                                            id = R.id.roiTextView;
                                            TextView roiTextView = (TextView) ViewBindings.findChildViewById(view, R.id.roiTextView);
                                            if (roiTextView != null) {
                                                id = R.id.settlementAmountEditText;
                                                TextInputEditText settlementAmountEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.settlementAmountEditText);
                                                if (settlementAmountEditText != null) {
                                                    id = R.id.settlementAmountTitle;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.settlementAmountTitle)) != null) {
                                                        id = R.id.settlementAmountValue;
                                                        if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.settlementAmountValue)) != null) {
                                                            id = R.id.start_date_button;
                                                            Button startDateButton = (Button) ViewBindings.findChildViewById(view, R.id.start_date_button);
                                                            if (startDateButton != null) {
                                                                id = R.id.start_date_title;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.start_date_title)) != null) {
                                                                    // The root view must be a CoordinatorLayout
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    FragmentInvestmentBinding binding = new FragmentInvestmentBinding(endDateButton, infoImageView, investmentAmountEditText, profitMarginTextView, profitTextView, roiTextView, settlementAmountEditText, startDateButton);
                                                                    // The root is the passed view itself, not a child
                                                                    // found by ID. Without this assignment getRoot would
                                                                    // return null.
                                                                    binding.rootView = root;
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. It throws a NullPointerException whose
        // message carries the missing view's full resource name in the package:type/entry form
        // that getResourceName produces.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Never executes, because the previous call always throws; it only satisfies the declared
        // return type.
        return null;
    }
}
