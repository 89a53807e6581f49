/*
 * Inflates a reminder line made of five parts: begin text, first number, middle text, second
 * number and end text. setReminder fills them from a PlaceholderTextFormatter. An optional styled
 * color attribute recolors all five parts together. Both number parts are DecimalDisplayView
 * instances, so they receive numbers and colors through that class's own setters.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationReminderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NumberHolder;
import unnamed.PlaceholderTextFormatter;

public final class CalculationReminderView extends FrameLayout {

    public final ViewCalculationReminderBinding binding;

    public CalculationReminderView(Context context) {
        this(context, null);
    }

    public CalculationReminderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the root must be added by addView below before the
        // binding is bound to it.
        View view = layoutInflater.inflate(
            R.layout.view_calculation_reminder,
            this,
            false
        );

        addView(view);
        this.binding = ViewCalculationReminderBinding.bind(view);

        TypedArray typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CalculationReminderView,
            0,
            0
        );

        // Index 0 of the CalculationReminderView styleable holds the text color; when it is
        // absent, the colors from the layout stay as they are.
        if (typedArray.hasValue(0)) {
            setTextColor(typedArray.getColor(0, Color.BLACK));
        }

        // The TypedArray is recycled once the attributes have been read.
        typedArray.recycle();
    }

    private final void setTextColor(int color) {
        ViewCalculationReminderBinding viewCalculationReminderBinding = this.binding;
        viewCalculationReminderBinding.beginText.setTextColor(color);
        // The number parts color each of their own sign, digit and exponent texts through this
        // call.
        viewCalculationReminderBinding.firstNumber.setTextColor$resourcesDecimalShared(color);
        viewCalculationReminderBinding.middleText.setTextColor(color);
        viewCalculationReminderBinding.secondNumber.setTextColor$resourcesDecimalShared(color);
        viewCalculationReminderBinding.endText.setTextColor(color);
    }

    public final void setReminder(PlaceholderTextFormatter reminder) {
        ViewCalculationReminderBinding viewCalculationReminderBinding = this.binding;
        PlaceholderTextFormatter formatter = reminder;
        viewCalculationReminderBinding.beginText.setText(formatter.getPrefix());
        viewCalculationReminderBinding.firstNumber.setNumber(formatter.getFirstArg());
        viewCalculationReminderBinding.middleText.setText(formatter.getMiddleText());
        NumberHolder secondArg = formatter.getSecondArg();
        boolean showSecond;
        // The second number is shown only when it is neither empty nor an error.
        if (!secondArg.isEmpty() && !secondArg.isError()) {
            showSecond = true;
        } else {
            showSecond = false;
        }
        // When it is hidden, the second number keeps whatever value it last held, because
        // setNumber is skipped.
        DecimalDisplayView decimalDisplayView = viewCalculationReminderBinding.secondNumber;
        decimalDisplayView.setVisibility(showSecond ? View.VISIBLE : View.GONE);
        if (showSecond) {
            decimalDisplayView.setNumber(secondArg);
        }
        viewCalculationReminderBinding.endText.setText(formatter.getSuffix());
    }

    // Default-arguments constructor: bit 2 of mask marks an omitted attributeSet.
    public CalculationReminderView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
