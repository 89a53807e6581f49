/*
 * Resolves the VAT screen's included-VAT checkbox, its amount and rate inputs and its pie chart
 * into typed public fields. bind finds the four children in a fixed order, stores every one, then
 * casts the passed view to ScrollView and records it as the root. Because the root is assigned
 * only inside bind, instances built directly through the constructor report a null root.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVatBinding implements ViewBinding {
    public final CheckBox vatIncludedCheckBox;
    public final TextInputEditText amountEditText;
    public final TextInputEditText vatRateEditText;
    public final PieChart pieChart;
    private ScrollView rootView;

    public FragmentVatBinding(CheckBox checkBoxVatIncluded, TextInputEditText editTextAmount, TextInputEditText editTextVatRate, PieChart pieChart) {
        this.vatIncludedCheckBox = checkBoxVatIncluded;
        this.amountEditText = editTextAmount;
        this.vatRateEditText = editTextVatRate;
        this.pieChart = pieChart;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Succeeds only if all four IDs resolve under the view, and stops at the first one that does
     * not. The final cast requires the passed view to be a ScrollView; any other type fails with
     * ClassCastException.
     */
    public static FragmentVatBinding bind(View view) {
        // Tracks the ID of the lookup in progress so the error can name it. For example, with the
        // checkbox and amount present but editTextVatRate absent, id is R.id.editTextVatRate at
        // the throw.
        int id = R.id.checkBoxVatIncluded;
        CheckBox checkBoxVatIncluded = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxVatIncluded);
        if (checkBoxVatIncluded != null) {
            id = R.id.editTextAmount;
            TextInputEditText editTextAmount = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editTextAmount);
            if (editTextAmount != null) {
                id = R.id.editTextVatRate;
                TextInputEditText editTextVatRate = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editTextVatRate);
                if (editTextVatRate != null) {
                    id = R.id.pieChart;
                    PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, R.id.pieChart);
                    if (pieChart != null) {
                        // The root view must be a ScrollView
                        ScrollView root = (ScrollView) view;
                        FragmentVatBinding binding = new FragmentVatBinding(checkBoxVatIncluded, editTextAmount, editTextVatRate, pieChart);
                        // The root comes from the argument, not from the constructor, so this
                        // assignment is what makes getRoot non-null.
                        binding.rootView = root;
                        return binding;
                    }
                }
            }
        }
        // Throws a NullPointerException whose message holds the missing ID's resource name; the
        // return after it is unreachable.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
