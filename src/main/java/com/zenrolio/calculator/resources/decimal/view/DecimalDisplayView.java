/*
 * Displays one number as six text parts: sign, digits, and an optional "×10" base with exponent
 * sign and exponent. The number itself lives in a NumberObserver, whose afterChange rewrites those
 * texts on each setNumber. Styled attributes give an optional color and text size. getBaseline
 * exposes the digits' baseline so parents can align on it. The sign is lifted in proportion to the
 * view height.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewDecimalDisplayBinding;

import kotlin.reflect.KProperty;
import unnamed.DecimalNumber;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.FormattedDecimal;
import unnamed.NumberHolder;

public final class DecimalDisplayView extends FrameLayout {

    public final ViewDecimalDisplayBinding binding;
    public final NumberObserver numberObserver;

    public DecimalDisplayView(Context context) {
        this(context, null);
    }

    public DecimalDisplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(
            R.layout.view_decimal_display,
            this,
            false
        );

        ViewDecimalDisplayBinding viewDecimalDisplayBinding = ViewDecimalDisplayBinding.bind(
            view
        );
        // Wraps content in both directions and sits at the bottom of the frame.
        addView(
            viewDecimalDisplayBinding.getRoot(),
            new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        );
        this.binding = viewDecimalDisplayBinding;

        TypedArray typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DecimalDisplayView,
            0,
            0
        );
        // Index 1 is a color and index 0 a dimension in pixels. Each is applied only if set.
        if (typedArray.hasValue(1)) {
            setTextColor$resourcesDecimalShared(typedArray.getColor(1, Color.BLACK));
        }
        if (typedArray.hasValue(0)) {
            applyTextSize(typedArray.getDimension(0, 0.0f));
        }
        typedArray.recycle();
        // Sample text shown only in the layout preview, so the parts are visible while editing the
        // layout.
        if (isInEditMode()) {
            viewDecimalDisplayBinding.sign.setText("-");
            viewDecimalDisplayBinding.number.setText("123");
            viewDecimalDisplayBinding.exponentBase.setText("10");
            viewDecimalDisplayBinding.exponentMultiply.setText("\u00d7");
            viewDecimalDisplayBinding.exponentSign.setText("+");
            viewDecimalDisplayBinding.exponent.setText("2");
        }

        // Not rendered: the delegate calls afterChange only on a set. The texts stay as inflated
        // until the first setNumber.
        DecimalNumber initialNumber = DecimalNumber.NEGATIVE_ZERO_NUMBER;
        FormattedDecimal initialValue = new FormattedDecimal(initialNumber);

        this.numberObserver = new NumberObserver(initialValue, this);

    }

    /**
     * All sizes are in pixels. Sign, digits and base use textSize, "×" uses 0.6 of it, and
     * exponent sign and exponent use 0.5. For example, 40 gives 40, 24 and 20.
     */
    public final void applyTextSize(float textSize) {
        ViewDecimalDisplayBinding viewDecimalDisplayBinding = this.binding;
        viewDecimalDisplayBinding.sign.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        viewDecimalDisplayBinding.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        viewDecimalDisplayBinding.exponentMultiply.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.6f * textSize);
        viewDecimalDisplayBinding.exponentBase.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        viewDecimalDisplayBinding.exponentSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.5f * textSize);
        viewDecimalDisplayBinding.exponent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.5f);
    }

    /**
     * Empties only the visible texts; the stored number is unchanged, so getNumber still returns
     * it.
     */
    public final void clearText() {
        ViewDecimalDisplayBinding viewDecimalDisplayBinding = this.binding;
        viewDecimalDisplayBinding.sign.setText("");
        viewDecimalDisplayBinding.number.setText("");
        viewDecimalDisplayBinding.exponentBase.setText("");
        viewDecimalDisplayBinding.exponentMultiply.setText("");
        viewDecimalDisplayBinding.exponentSign.setText("");
        viewDecimalDisplayBinding.exponent.setText("");
    }

    public final void setTextColor$resourcesDecimalShared(int color) {
        ViewDecimalDisplayBinding viewDecimalDisplayBinding = this.binding;
        viewDecimalDisplayBinding.sign.setTextColor(color);
        viewDecimalDisplayBinding.number.setTextColor(color);
        viewDecimalDisplayBinding.exponentBase.setTextColor(color);
        viewDecimalDisplayBinding.exponentMultiply.setTextColor(color);
        viewDecimalDisplayBinding.exponentSign.setTextColor(color);
        viewDecimalDisplayBinding.exponent.setTextColor(color);
    }

    /**
     * Each call stores the value and runs NumberObserver.afterChange, which redraws all parts.
     */
    public final void setNumber(NumberHolder number) {
        KProperty[] callbackMarkerArr = PROPERTIES;

        KProperty property = callbackMarkerArr[0];
        this.numberObserver.setValue(this, property, number);
    }

    public final NumberHolder getNumber() {
        KProperty property = PROPERTIES[0];
        return (NumberHolder) this.numberObserver.getValue(this, property);
    }

    /**
     * Reports the digits' baseline in this view's coordinates, or -1 when the digits have none.
     */
    @Override
    public int getBaseline() {
        ViewDecimalDisplayBinding viewDecimalDisplayBinding = this.binding;
        TextView textView = viewDecimalDisplayBinding.number;
        int baseline = textView.getBaseline();
        if (baseline == -1) {
            return -1;
        }
        // Adds the top offsets of the digits and their parents within this view.
        View view = textView;
        // For example, digit baseline 30, digits top 4 in the inner root, and inner root top 10
        // give 44.
        while (view != this) {
            baseline += view.getTop();
            view = (View) view.getParent();
        }
        return baseline;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Raises the sign by a tenth of the height; a height of 50 moves it up 5 px.
        this.binding.sign.setTranslationY(-h * 0.1f);
    }

    /**
     * Static, so it is set up when the class loads, before any constructor or setNumber uses it.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{new PropertyReference1Impl(DecimalDisplayView.class, "number", "getNumber()Lcom/zenrolio/calculator/viewmodel/support/IFormattedDisplayDecimal;", 0)};

    // Default-arguments constructor: bit 2 of mask marks an omitted attributeSet.
    public DecimalDisplayView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
