/*
 * Kotlin observable delegate behind CollapseDragger's buttonsAlpha; each setValue reaches
 * afterChange, which applies the new float to the dragger's first child.
 */
package com.zenrolio.calculator.resources.decimal.view;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

/**
 * Applies each new buttons alpha value to the dragger's first child.
 */
public final class ButtonsAlphaObserver extends ObservableProperty {
    public final CollapseDragger dragger;

    public ButtonsAlphaObserver(Object initialValue, CollapseDragger dragger) {
        super(initialValue);
        this.dragger = dragger;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        float number = ((Number) newValue).floatValue();
        ((Number) oldValue).floatValue();
        // The initial value given to the constructor never passes through here, so the child's
        // alpha changes only on a later set.
        this.dragger.getChildAt(0).setAlpha(number);
    }
}
