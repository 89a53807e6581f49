/*
 * Rebuilds the calculations row of a MultiCalculationView whenever its list of calculations is
 * replaced. The view holds this delegate. Each setCalculations call stores the new list and then
 * runs afterChange. afterChange clears the view's calculationsContainer and refills it from
 * getCalculations, which by then returns the new list. Each entry becomes an inflated
 * CalculationDisplayView, and a padded "+" OperationView goes between neighbouring entries, all
 * coloured with the view's calculationsColor.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import java.util.List;

import unnamed.DisplayCalculation;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CalculationsObserver extends ObservableProperty {
    public final MultiCalculationView multiCalculationView;

    public CalculationsObserver(Object initialValue, MultiCalculationView multiCalculationView) {
        super(initialValue);
        this.multiCalculationView = multiCalculationView;
    }

    @Override  // ObservableValue
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        List newList = (List) newValue;
        List oldList = (List) oldValue;
        KProperty[] properties = MultiCalculationView.PROPERTIES;
        MultiCalculationView view = this.multiCalculationView;
        view.getClass();
        if (oldList != newList) {
            // Skip the rebuild when both lists hold the same items in the same order.
            if (oldList.size() == newList.size()) {
                int size = oldList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        return;
                    }
                    // One differing reference at any index breaks out to the full rebuild.
                    // Reaching the end of equal-sized lists returns without touching the views.
                    if (oldList.get(i) != newList.get(i)) {
                        break;
                    }
                    i++;
                }
            }
            int color = view.calculationsColor;
            LayoutInflater inflater = view.inflater;
            LinearLayout container = view.calculationsContainer;
            container.removeAllViews();
            int index = 0;
            for (Object item : view.getCalculations()) {
                int nextIndex = index + 1;
                // Guards against the index wrapping negative after Integer.MAX_VALUE entries, and
                // throws instead of misplacing separators.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DisplayCalculation calculatorDisplay = (DisplayCalculation) item;
                View operandView = inflater.inflate(R.layout.view_grand_total_operand, container, false);
                operandView.getClass();
                CalculationDisplayView calculationDisplayView = (CalculationDisplayView) operandView;
                calculationDisplayView.setTextColor(color);
                calculationDisplayView.setCalculation(calculatorDisplay);
                container.addView(calculationDisplayView, new LinearLayout.LayoutParams(-2, -1));
                // The separator is skipped only after the last entry, so three calculations
                // produce five children: operand, +, operand, +, operand.
                if (index != view.getCalculations().size() - 1) {
                    View operatorView = inflater.inflate(R.layout.view_grand_total_operator, container, false);
                    operatorView.getClass();
                    OperationView operationView = (OperationView) operatorView;
                    operationView.setTextColor(color);
                    // "+" is not blank, so the text set is "+" framed by thin spaces.
                    operationView.setText((StringsKt.isBlank("+") ? "+" : "\u2009+\u2009"));
                    container.addView(operationView, new LinearLayout.LayoutParams(-2, -1));
                }
                index = nextIndex;
            }
        }
    }
}
