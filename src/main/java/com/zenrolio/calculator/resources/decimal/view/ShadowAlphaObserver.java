/*
 * Applies each new shadow alpha of a KeyView to its shadow drawable, scaling the 0 to 1 float to 0
 * to 255. For example, 0.5 becomes 127 after truncation.
 */
package com.zenrolio.calculator.resources.decimal.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ShadowAlphaObserver extends ObservableProperty {
    public final KeyView keyView;

    public ShadowAlphaObserver(Object initialValue, KeyView keyView) {
        super(initialValue);
        this.keyView = keyView;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        ((Number) newValue).floatValue();
        ((Number) oldValue).floatValue();
        this.keyView.shadowDrawable.setAlpha((int) (this.keyView.getShadowAlpha() * 255.0f));
        // The alpha is stored even for a disabled shadow, but only a shadow that gets drawn needs
        // a repaint.
        if (this.keyView.shadowEnabled) {
            this.keyView.invalidate();
        }
    }
}
