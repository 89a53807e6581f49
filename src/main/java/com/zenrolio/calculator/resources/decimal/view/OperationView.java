/*
 * Text view for an operator sign that can size its text to the row height and always nudges itself
 * upward. autoShrink and the initial equalsSign come from attributes 0 and 1, and both are false
 * when absent. setEquals changes the lift used on later size changes.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class OperationView extends AppCompatTextView {
    public final boolean autoShrink;
    public boolean equalsSign;

    public OperationView(Context context) {
        this(context, null, 2, null);
    }


    public OperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OperationView, 0, 0);
        this.autoShrink = typedArray.getBoolean(0, false);
        this.equalsSign = typedArray.getBoolean(1, false);
        typedArray.recycle();
    }

    public OperationView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(this.autoShrink) {
            // Text size is 0.81 of the height spec's size in pixels, so a 100 px spec gives 81 px
            // text. It is set before super.onMeasure so the new size is what gets measured.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float)View.MeasureSpec.getSize(heightMeasureSpec)) * 0.9f * 0.9f);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override  // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Raises the view by 2% of its height for an equals sign and by 5% otherwise. At 100 px
        // tall this gives -2 or -5 px.
        this.setTranslationY(-((float)h) * (this.equalsSign ? 0.02f : 0.05f));
    }

    public final void setEquals(boolean isEqualsSign) {
        // Takes effect at the next onSizeChanged, not immediately.
        this.equalsSign = isEqualsSign;
    }
}
