/*
 * Turns each history entry set on an InlineHistoryCalculationView into text on that view's
 * single-line binding. The entry is mapped to a HistoryModel, and the model's two operands with
 * their extra numbers, its operator and its result are written into the bound views.
 */
package com.zenrolio.calculator.resources.decimal.view;

import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationSingleLineBinding;

import unnamed.HistoryEntry;
import unnamed.HistoryItemMapper;
import unnamed.HistoryModel;
import unnamed.NumberHolder;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class HistoryItemObserver extends ObservableProperty {
    public final InlineHistoryCalculationView historyView;

    public HistoryItemObserver(Object initialValue, InlineHistoryCalculationView inlineHistoryCalculationView) {
        super(initialValue);
        this.historyView = inlineHistoryCalculationView;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Dereferencing the property makes a null argument fail with NullPointerException before
        // any view changes.
        property.getClass();
        InlineHistoryCalculationView inlineHistoryCalculationView = this.historyView;
        // The cast expects newValue to be a HistoryEntry, which is the type setHistoryItem
        // accepts.
        HistoryModel historyModel = HistoryItemMapper.createHistoryModel((HistoryEntry) newValue);
        NumberHolder firstValue = historyModel.firstValue;
        NumberHolder firstExtra = historyModel.firstExtra;
        NumberHolder secondValue = historyModel.secondValue;
        NumberHolder secondExtra = historyModel.secondExtra;
        String operation = historyModel.operation;
        NumberHolder result = historyModel.result;
        HistoryCalculationSingleLineBinding historyCalculationSingleLineBinding = inlineHistoryCalculationView.binding;
        historyCalculationSingleLineBinding.operand1.setNumbers(firstValue, firstExtra);
        historyCalculationSingleLineBinding.operand2.setNumbers(secondValue, secondExtra);
        // Pads the operator with spaces, then turns every space, including any inside the
        // operator, into a thin space U+2009. For example, "+" becomes thin space, plus, thin
        // space.
        historyCalculationSingleLineBinding.operation.setText(StringsKt.replace(" " + operation + " ", " ", "\u2009", false));
        historyCalculationSingleLineBinding.result.setNumber(result);
        // The equals sign gets the same thin-space padding, giving thin space, equals, thin space.
        historyCalculationSingleLineBinding.equals.setText(StringsKt.replace(" = ", " ", "\u2009", false));
    }
}
