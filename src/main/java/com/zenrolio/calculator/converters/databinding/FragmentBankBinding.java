/*
 * Holds references to the three text inputs, the pie chart and the spinner of a bank calculator
 * screen, so callers can skip repeated ID lookups. The static bind method searches a root view for
 * each child ID in a fixed order, builds the holder from the views it finds, then stores the root
 * as a ScrollView for getRoot. If any view is absent, binding stops at the first missing one and
 * throws instead of returning a holder.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.freedecimal.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentBankBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText interestRateInput;
    @NonNull
    public final TextInputEditText principalInput;
    @NonNull
    public final TextInputEditText timeInput;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final Spinner periodSpinner;

    /**
     * The constructor does not set this, and bind assigns it after construction, so getRoot
     * returns the root only for instances made through bind.
     */
    private ScrollView rootView;

    public FragmentBankBinding(
            @NonNull final TextInputEditText interestRateInput,
            @NonNull final TextInputEditText principalInput,
            @NonNull final TextInputEditText timeInput,
            @NonNull final PieChart pieChart,
            @NonNull final Spinner periodSpinner) {
        this.interestRateInput = interestRateInput;
        this.principalInput = principalInput;
        this.timeInput = timeInput;
        this.pieChart = pieChart;
        this.periodSpinner = periodSpinner;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankBinding bind(@NonNull final View rootView) {
        // Tracks the ID currently being searched so the exception can name the first view not
        // found; if the principal field is missing, id still holds R.id.editTextPrincipal when the
        // nesting falls through.
        int id;
        id = R.id.editTextInterestRate;
        TextInputEditText interestRateInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.editTextInterestRate);
        if (interestRateInput != null) {
            id = R.id.editTextPrincipal;
            TextInputEditText principalInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.editTextPrincipal);
            if (principalInput != null) {
                id = R.id.editTextTime;
                TextInputEditText timeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.editTextTime);
                if (timeInput != null) {
                    id = R.id.pieChart;
                    PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, R.id.pieChart);
                    if (pieChart != null) {
                        id = R.id.spinnerPeriod;
                        Spinner periodSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerPeriod);
                        if (periodSpinner != null) {
                            // The root must be a ScrollView; any other view type fails this cast
                            // with ClassCastException.
                            ScrollView rootView2 = (ScrollView) rootView;
                            FragmentBankBinding binding = new FragmentBankBinding(interestRateInput, principalInput, timeInput, pieChart, periodSpinner);
                            binding.rootView = rootView2;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
