/*
 * Rebuilds the result part of a MultiCalculationView after setResult stores a different
 * DisplayCalculation. afterChange clears the view's resultContainer. For a non-empty result, it
 * then adds an equals OperationView in calculationsColor, followed by a CalculationDisplayView
 * showing the result in resultColor.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.DisplayCalculation;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ResultObserver extends ObservableProperty {
    public final MultiCalculationView multiCalculationView;

    public ResultObserver(Object initialValue, MultiCalculationView multiCalculationView) {
        super(initialValue);
        this.multiCalculationView = multiCalculationView;
    }

    @Override  // ObservableValue
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        DisplayCalculation result = (DisplayCalculation) newValue;
        // Only a new object triggers the rebuild. Passing the same instance again leaves the views
        // as they are.
        if (((DisplayCalculation) oldValue) != result) {
            KProperty[] properties = MultiCalculationView.PROPERTIES;
            MultiCalculationView view = this.multiCalculationView;
            LayoutInflater inflater = view.inflater;
            LinearLayout container = view.resultContainer;
            container.removeAllViews();
            // getResult already returns the new value here. An empty result leaves the container
            // with no children, so neither the sign nor the value shows.
            if (!view.getResult().isEmpty()) {
                View operatorView = inflater.inflate(R.layout.view_grand_total_operator, container, false);
                operatorView.getClass();
                OperationView operationView = (OperationView) operatorView;
                // Marks the sign as equals so onSizeChanged lifts it by 2% of its height instead
                // of 5%.
                operationView.setEquals(true);
                operationView.setTextColor(view.calculationsColor);
                // "=" is not blank, so the text is "=" framed by thin spaces, like the plus signs.
                operationView.setText((StringsKt.isBlank("=") ? "=" : "\u2009=\u2009"));
                container.addView(operationView, new LinearLayout.LayoutParams(-2, -1));
                View operandView = inflater.inflate(R.layout.view_grand_total_operand, container, false);
                operandView.getClass();
                CalculationDisplayView calculationDisplayView = (CalculationDisplayView) operandView;
                calculationDisplayView.setTextColor(view.resultColor);
                calculationDisplayView.setCalculation(view.getResult());
                container.addView(calculationDisplayView, new LinearLayout.LayoutParams(-2, -1));
            }
        }
    }
}
