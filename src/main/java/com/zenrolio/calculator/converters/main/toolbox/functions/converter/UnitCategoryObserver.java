/*
 * When the unit category changes, saves its ordinal under "unit_converter.selected_category" and
 * resets both units to null, whose observers then blank their labels and save -1.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import unnamed.UnitCategory;

public final class UnitCategoryObserver extends ObservableProperty {
    public final UnitActivity activity;

    public UnitCategoryObserver(Object obj, UnitActivity unitActivity) {
        super(obj);
        this.activity = unitActivity;
    }

    @Override // unnamed.ObservableDelegate
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        this.activity.getApplicationSettings().putInt(((UnitCategory) newValue).ordinal(), "unit_converter.selected_category");

        KProperty[] properties = UnitActivity.properties;
        // Kotlin's ObservableProperty runs afterChange on every set, so even setting the same
        // category again clears both units.
        this.activity.sourceUnitProperty.setValue(this.activity, properties[2], null);

        this.activity.targetUnitProperty.setValue(this.activity, properties[3], null);

    }
}
