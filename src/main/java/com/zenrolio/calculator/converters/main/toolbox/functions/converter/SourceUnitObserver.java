/*
 * On each change of the source unit, writes its localized name into the source unit label and
 * saves its enum ordinal under "unit_converter.source_unit", with -1 meaning no unit, which
 * onCreate treats as nothing to restore.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter;

import android.widget.TextView;

import unnamed.ConversionUnit;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SourceUnitObserver extends ObservableProperty {
    public final UnitActivity activity;

    public SourceUnitObserver(Object obj, UnitActivity unitActivity) {
        super(obj);
        this.activity = unitActivity;
    }

    @Override // unnamed.ObservableDelegate
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        ConversionUnit unit = (ConversionUnit) newValue;

        TextView textView = this.activity.getBinding().sourceUnit;
        String str;
        // A null unit, as set whenever the category changes, blanks the label.
        if (unit == null || (str = this.activity.getString(unit.getNameResId())) == null) {
            str = "";
        }
        textView.setText(str);
        Enum unitEnum = unit instanceof Enum ? (Enum) unit : null;
        // putInt takes the value first and the key second; a unit that is not an enum is also
        // saved as -1.
        this.activity.getApplicationSettings().putInt(unitEnum != null ? unitEnum.ordinal() : -1, "unit_converter.source_unit");
    }
}
