package com.zenrolio.calculator.resources.decimal.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ProButtonsObserver extends ObservableProperty {
    public final KeypadView keypadView;

    public ProButtonsObserver(Object obj, KeypadView keypadView) {
        super(obj);
        this.keypadView = keypadView;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        property.getClass();
        ((Boolean) obj2).booleanValue();
        ((Boolean) obj).booleanValue();
        // Visibility is updated first, then the rows are re-weighted, since both depend on the new
        // flag.
        this.keypadView.updateProButtonsVisibility();
        this.keypadView.updateWeights();
    }
}
