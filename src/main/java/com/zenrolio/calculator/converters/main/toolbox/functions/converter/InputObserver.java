/*
 * On every change of the activity's input string, shows it formatted in the source value field and
 * saves the raw string under "unit_converter.source_number", the key onCreate reads back.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter;

import unnamed.NumberTextFormatter;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class InputObserver extends ObservableProperty {
    public final UnitActivity activity;

    public InputObserver(Object obj, UnitActivity unitActivity) {
        super(obj);
        this.activity = unitActivity;
    }

    @Override // unnamed.ObservableDelegate
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        this.activity.getBinding().sourceValue.setText(NumberTextFormatter.format((String) newValue));
        // The raw newValue is saved rather than the formatted text, so it can be passed straight
        // back to setInput.
        this.activity.getApplicationSettings().putString("unit_converter.source_number", (String) newValue);
    }
}
