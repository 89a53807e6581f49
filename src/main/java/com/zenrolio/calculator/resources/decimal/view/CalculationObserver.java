/*
 * Observable holder for a DisplayCalculation that copies each assigned value into a
 * CalculationDisplayView's child views. An error state shows only the error text, set to
 * ERROR_TEXT. Any other state fills the left number, operation and right number, then refits the
 * text to the view's measured height.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationDisplayBinding;

import unnamed.DisplayCalculation;
import kotlin.reflect.KProperty;
import unnamed.NumberHolder;
import kotlin.properties.ObservableProperty;
import kotlin.text.StringsKt;

public final class CalculationObserver extends ObservableProperty {

    public final CalculationDisplayView view;

    public CalculationObserver(Object initialValue, CalculationDisplayView calculationDisplayView) {
        super(initialValue);
        this.view = calculationDisplayView;
    }

    /**
     * Runs after every assignment, even when the new value equals the old one, since nothing
     * compares them.
     */
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object value) {
        property.getClass();
        DisplayCalculation calculationState = (DisplayCalculation) value;
        CalculationDisplayView calculationDisplayView = this.view;
        ViewCalculationDisplayBinding viewCalculationDisplayBinding = calculationDisplayView.binding;
        DisplayCalculation displayCalculation = (DisplayCalculation) calculationState;
        boolean isError = displayCalculation.isError();
        // INVISIBLE rather than GONE keeps every child's space in the layout, so switching states
        // does not change the measured width.
        viewCalculationDisplayBinding.error.setVisibility(isError ? View.VISIBLE : View.INVISIBLE);
        viewCalculationDisplayBinding.leftNumber.setVisibility(isError ? View.INVISIBLE : View.VISIBLE);
        viewCalculationDisplayBinding.operation.setVisibility(isError ? View.INVISIBLE : View.VISIBLE);
        viewCalculationDisplayBinding.rightNumber.setVisibility(isError ? View.INVISIBLE : View.VISIBLE);
        // The error branch clears the numbers and returns without refitting.
        if (isError) {
            viewCalculationDisplayBinding.leftNumber.clearText();
            viewCalculationDisplayBinding.operation.setText("");
            viewCalculationDisplayBinding.rightNumber.clearText();
            DisplayCalculation.Companion companion = DisplayCalculation.Companion;
            companion.getClass();
            viewCalculationDisplayBinding.error.setText(DisplayCalculation.ERROR_TEXT);
            return;
        }
        viewCalculationDisplayBinding.error.setText("");
        viewCalculationDisplayBinding.leftNumber.setNumber(displayCalculation.getLeftNumber());
        String operationText = displayCalculation.getOperationText();
        // A blank operation text is set unchanged, without spaces.
        if (!StringsKt.isBlank(operationText)) {
            // Surround the operation with thin spaces
            operationText = "\u2009" + operationText + "\u2009";
        }
        viewCalculationDisplayBinding.operation.setText(operationText);
        viewCalculationDisplayBinding.rightNumber.setNumber(displayCalculation.getRightNumber());
        // Uses the last measured height. Before the first measure this is 0, which, with autoScale
        // on and a positive exact width, applies size 0 until onMeasure fits the text again.
        calculationDisplayView.fitTextSize(calculationDisplayView.getMeasuredHeight());
    }
}
