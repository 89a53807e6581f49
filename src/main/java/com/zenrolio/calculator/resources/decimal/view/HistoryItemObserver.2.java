package com.zenrolio.calculator.resources.decimal.view;

import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationThreeLineBinding;
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationTwoLineBinding;

import unnamed.DisplayNumber;
import unnamed.HistoryItem;
import unnamed.HistoryItemView;
import unnamed.HistoryParts;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import unnamed.TextReplace;

/**
 * Copies the parts of a history item into both layouts.
 */
public final class HistoryItemObserver extends ObservableProperty {
    public final MultilineHistoryCalculationView historyView;

    public HistoryItemObserver(Object initialValue, MultilineHistoryCalculationView historyView) {
        super(initialValue);
        this.historyView = historyView;
    }

    @Override  // ObservableValue
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        HistoryItem newItem = (HistoryItem) newValue;
        HistoryItem oldItem = (HistoryItem) oldValue;
        KProperty[] properties = MultilineHistoryCalculationView.PROPERTIES;
        MultilineHistoryCalculationView view = this.historyView;
        view.getClass();
        // Both layouts are filled so that switching between them in onMeasure needs no refill.
        HistoryParts parts = HistoryItemView.toHistoryParts(newItem);
        DisplayNumber operand1First = parts.operand1First;
        DisplayNumber operand1Second = parts.operand1Second;
        DisplayNumber operand2First = parts.operand2First;
        DisplayNumber operand2Second = parts.operand2Second;
        String operation = parts.operation;
        // The two-line operation is padded on both sides and the three-line one only after. For
        // "×", this gives thin space, ×, thin space against ×, thin space.
        DisplayNumber result = parts.result;
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).operand1.setValues(operand1First, operand1Second);
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).operand2.setValues(operand2First, operand2Second);
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).operation.setText(TextReplace.replace(" " + operation + " ", " ", "\u2009"));
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).result.setNumber(result);
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).operand1.setValues(operand1First, operand1Second);
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).operand2.setValues(operand2First, operand2Second);
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).operation.setText(TextReplace.replace(operation.concat(" "), " ", "\u2009"));
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).result.setNumber(result);
    }
}
