/*
 * Binds the deposit screen: three text inputs, a pie chart and a period spinner, all required,
 * under a ScrollView root that bind casts once every child is found.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.zenrolio.calculator.freedecimal.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Field names reorder the layout IDs, so interestRateEdit comes from editTextInterestRate and
 * periodSpinner from spinnerPeriod.
 */
public final class FragmentDepositBinding implements ViewBinding {
    public final TextInputEditText interestRateEdit;
    public final TextInputEditText principalEdit;
    public final TextInputEditText timeEdit;
    public final PieChart pieChart;
    public final Spinner periodSpinner;
    private ScrollView rootView;

    /**
     * The three TextInputEditText parameters are interest rate, principal and time in that order;
     * passing them in another order compiles but mixes up the inputs.
     */
    public FragmentDepositBinding(TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, PieChart pieChart2, Spinner spinner) {
        this.interestRateEdit = textInputEditText;
        this.principalEdit = textInputEditText2;
        this.timeEdit = textInputEditText3;
        this.pieChart = pieChart2;
        this.periodSpinner = spinner;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentDepositBinding bind(View view) {
        // i follows each lookup so the final exception can name whichever ID first returned null.
        int i = R.id.editTextInterestRate;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editTextInterestRate);
        if (textInputEditText != null) {
            i = R.id.editTextPrincipal;
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editTextPrincipal);
            if (textInputEditText2 != null) {
                i = R.id.editTextTime;
                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editTextTime);
                if (textInputEditText3 != null) {
                    i = R.id.pieChart;
                    // The PieChart comes from the charting library and is found and cast like any
                    // other child view.
                    PieChart pieChart2 = (PieChart) ViewBindings.findChildViewById(view, R.id.pieChart);
                    if (pieChart2 != null) {
                        i = R.id.spinnerPeriod;
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerPeriod);
                        if (spinner != null) {
                            // Casting the root last means a wrong root type surfaces as
                            // ClassCastException only after all five children are present.
                            ScrollView scrollView = (ScrollView) view;
                            FragmentDepositBinding binding = new FragmentDepositBinding(textInputEditText, textInputEditText2, textInputEditText3, pieChart2, spinner);
                            binding.rootView = scrollView;
                            return binding;
                        }
                    }
                }
            }
        }
        // Throws NullPointerException naming the missing view, so the null return never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
