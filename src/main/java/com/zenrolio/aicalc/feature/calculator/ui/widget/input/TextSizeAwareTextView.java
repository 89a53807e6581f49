/*
 * A text view that reports changes in its own text size. After every layout pass it stores the
 * current size in an observable property, and that property's observer calls onTextSizeChanged
 * with the new size only when it differs from the previously stored size.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function1;

public final class TextSizeAwareTextView extends AppCompatTextView {
    /**
     * Reference to the lastTextSize property, passed to the delegate on each read and write.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(TextSizeAwareTextView.class, "lastTextSize", "getLastTextSize()F", 0)};
    public final TextSizeChangeObserver lastTextSizeDelegate;
    public Function1 onTextSizeChanged;

    public TextSizeAwareTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final float getLastTextSize() {
        return ((Number) this.lastTextSizeDelegate.getValue(this, $$delegatedProperties[0])).floatValue();
    }

    private final void setLastTextSize(float size) {
        this.lastTextSizeDelegate.setValue(this, $$delegatedProperties[0], Float.valueOf(size));
    }

    public final Function1 getOnTextSizeChanged() {
        return this.onTextSizeChanged;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recording after super.onLayout means the stored size is the one in effect once layout
        // has run. For example, if the view is built at 48px and laid out at 36px, the callback
        // gets 36; a later layout still at 36 does nothing.
        setLastTextSize(getTextSize());
    }

    public final void setOnTextSizeChanged(Function1 function1) {
        this.onTextSizeChanged = function1;
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TextSizeAwareTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The delegate starts from the size at construction, so the first layout reports nothing
        // if the size has not changed.
        this.lastTextSizeDelegate = new TextSizeChangeObserver(Float.valueOf(getTextSize()), this);
    }
}
