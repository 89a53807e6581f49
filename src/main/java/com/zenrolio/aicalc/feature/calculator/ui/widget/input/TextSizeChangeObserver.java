/*
 * An observable property holding a float text size that notifies the owning
 * TextSizeAwareTextView's callback after each change of value.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ObservableProperty;

public final class TextSizeChangeObserver extends ObservableProperty {
    public final TextSizeAwareTextView textView;

    public TextSizeChangeObserver(Object obj, TextSizeAwareTextView textSizeAwareTextView) {
        super(obj);
        this.textView = textSizeAwareTextView;
    }

    @Override // unnamed.ObservableProperty
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        float oldSize = ((Number) oldValue).floatValue();
        float newSize = ((Number) newValue).floatValue();
        // Equal sizes are ignored, so repeated layouts at one size do not fire the callback. The
        // callback is read at each change, so one set later still takes effect, and a null
        // callback is skipped.
        if (oldSize == newSize) {
            return;
        }
        Function1 onTextSizeChanged = this.textView.getOnTextSizeChanged();
        if (onTextSizeChanged != null) {
            onTextSizeChanged.invoke(Float.valueOf(newSize));
        }
    }
}
