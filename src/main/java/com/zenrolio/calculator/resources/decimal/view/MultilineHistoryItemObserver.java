/*
 * Property delegate for MultilineHistoryCalculationView's history entry: after each assignment,
 * afterChange maps the entry through HistoryItemMapper into two operands, an operation and a
 * result, and writes them into the view's two-line and three-line bindings alike. Only the spacing
 * around the operation differs between the two layouts.
 */
package com.zenrolio.calculator.resources.decimal.view;

import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationThreeLineBinding;
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationTwoLineBinding;

import unnamed.HistoryEntry;
import unnamed.HistoryItemMapper;
import unnamed.HistoryModel;
import unnamed.NumberHolder;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Copies the parts of a history item into both layouts.
 */
public final class MultilineHistoryItemObserver extends ObservableProperty {
    public final MultilineHistoryCalculationView historyView;

    /**
     * ObservableProperty keeps initialValue without calling afterChange, so only later assignments
     * reach the layouts.
     */
    public MultilineHistoryItemObserver(Object initialValue, MultilineHistoryCalculationView historyView) {
        super(initialValue);
        this.historyView = historyView;
    }

    @Override  // ObservableValue
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        // The new value must be a HistoryEntry; anything else fails the cast before either layout
        // is touched.
        HistoryEntry newItem = (HistoryEntry) newValue;
        KProperty[] properties = MultilineHistoryCalculationView.PROPERTIES;
        MultilineHistoryCalculationView view = this.historyView;
        view.getClass();
        // Both layouts are filled so that switching between them in onMeasure needs no refill.
        HistoryModel parts = HistoryItemMapper.createHistoryModel(newItem);
        // Each operand comes as a pair of NumberHolders that setNumbers takes together, and the
        // same pair goes to both layouts.
        NumberHolder operand1First = parts.firstValue;
        NumberHolder operand1Second = parts.firstExtra;
        NumberHolder operand2First = parts.secondValue;
        NumberHolder operand2Second = parts.secondExtra;
        // replace below runs over the whole padded string, so a space inside the operation itself
        // becomes a thin space as well.
        String operation = parts.operation;
        // The two-line operation is padded on both sides and the three-line one only after. For
        // "×", this gives thin space, ×, thin space against ×, thin space.
        NumberHolder result = parts.result;
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).operand1.setNumbers(operand1First, operand1Second);
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).operand2.setNumbers(operand2First, operand2Second);
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).operation.setText(StringsKt.replace(" " + operation + " ", " ", "\u2009", false));
        ((HistoryCalculationTwoLineBinding) view.twoLineBinding).result.setNumber(result);
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).operand1.setNumbers(operand1First, operand1Second);
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).operand2.setNumbers(operand2First, operand2Second);
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).operation.setText(StringsKt.replace(operation.concat(" "), " ", "\u2009", false));
        ((HistoryCalculationThreeLineBinding) view.threeLineBinding).result.setNumber(result);
    }
}
