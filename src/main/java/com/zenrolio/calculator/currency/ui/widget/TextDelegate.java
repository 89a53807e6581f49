/*
 * Keeps an observable value and calls requestLayout on view after every assignment, even when the
 * value is unchanged.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.view.View;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class TextDelegate extends ObservableProperty {

    public final View view;

    public TextDelegate(Object obj, View view) {
        super(obj);
        this.view = view;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Used as a null check; a null property throws NullPointerException.
        property.getClass();
        view.requestLayout();
    }
}
