/*
 * Holds a label's resize threshold width and, after each assignment, resizes that label's current
 * text.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class TextResizeObserver extends ObservableProperty {

    public final PromoLabelHorizontal horizontal;

    public TextResizeObserver(Object initialValue, PromoLabelHorizontal horizontal) {
        super(initialValue);
        this.horizontal = horizontal;
    }

    // Re-evaluates the text size whenever the threshold width changes
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The old and new values are unboxed but unused; only the label's current text is
        // measured, and a null text fails at getClass.
        property.getClass();
        ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        PromoLabelHorizontal horizontal = this.horizontal;
        CharSequence text = horizontal.getText();
        text.getClass();
        horizontal.updateTextSize(text);
    }
}
