/*
 * Reacts to each set of KeypadView's pro-buttons flag, including repeats of the same value, by
 * reapplying visibility and then the row and key weights.
 */
package com.zenrolio.calculator.resources.decimal.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ProButtonsObserver extends ObservableProperty {
    public final KeypadView keypadView;

    public ProButtonsObserver(Object initialValue, KeypadView keypadView) {
        super(initialValue);
        this.keypadView = keypadView;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
        // Both calls read the flag through getProButtonsVisible, which already returns newValue
        // here.
        this.keypadView.updateProButtonsVisibility();
        this.keypadView.updateWeights();
    }
}
