/*
 * Resolves the loan screen's three number inputs and its pie chart from an inflated layout into
 * typed public fields. bind checks the four IDs in order, keeps all of them, casts the passed view
 * to ScrollView and stores it as the root. The constructor leaves the root unset, so getRoot is
 * meaningful only on instances returned by bind.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoanBinding implements ViewBinding {
    public final TextInputEditText interestRateEditText;
    public final TextInputEditText loanAmountEditText;
    public final TextInputEditText loanPeriodEditText;
    public final PieChart pieChart;
    private ScrollView rootView;

    public FragmentLoanBinding(TextInputEditText etInterestRate, TextInputEditText etLoanAmount, TextInputEditText etLoanPeriod, PieChart pieChart) {
        this.interestRateEditText = etInterestRate;
        this.loanAmountEditText = etLoanAmount;
        this.loanPeriodEditText = etLoanPeriod;
        this.pieChart = pieChart;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Lookups are nested so that a missing view stops the chain at once. All four found views are
     * stored, so no lookup here is a presence check only. A root that is not a ScrollView raises
     * ClassCastException at the cast.
     */
    public static FragmentLoanBinding bind(View view) {
        // Holds the ID being searched for. If, say, etLoanPeriod is absent, id equals
        // R.id.etLoanPeriod when control falls through to the throw, and the error names that
        // view.
        int id = R.id.etInterestRate;
        TextInputEditText etInterestRate = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etInterestRate);
        if (etInterestRate != null) {
            id = R.id.etLoanAmount;
            TextInputEditText etLoanAmount = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etLoanAmount);
            if (etLoanAmount != null) {
                id = R.id.etLoanPeriod;
                TextInputEditText etLoanPeriod = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etLoanPeriod);
                if (etLoanPeriod != null) {
                    id = R.id.pieChart;
                    PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, R.id.pieChart);
                    if (pieChart != null) {
                        // The root view must be a ScrollView
                        ScrollView root = (ScrollView) view;
                        FragmentLoanBinding binding = new FragmentLoanBinding(etInterestRate, etLoanAmount, etLoanPeriod, pieChart);
                        // bind sets the root after construction because the constructor does not
                        // take it; skipping this would leave getRoot returning null.
                        binding.rootView = root;
                        return binding;
                    }
                }
            }
        }
        // Only reached after a failed lookup; throws a NullPointerException naming the missing
        // resource, and the following return never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
