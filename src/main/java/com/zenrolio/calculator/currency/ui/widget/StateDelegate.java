/*
 * Holds an observable value and asks view to re-measure after each assignment, whatever the old
 * and new values are.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.view.View;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class StateDelegate extends ObservableProperty {

    public final View view;

    public StateDelegate(Object obj, View view) {
        super(obj);
        this.view = view;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Acts only as a null check; it throws NullPointerException when property is null.
        property.getClass();
        view.requestLayout();
    }
}
