/*
 * Defines a digit key, a keypad key view whose constructors all lead to the two-argument form,
 * which passes the digit background and the number glyph colour to the base class.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadKeyView;

public final class NumberKeypadButton extends KeypadKeyView {
    public NumberKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ NumberKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public NumberKeypadButton(Context context, AttributeSet attributeSet) {
        // This uses the same background drawable as the decimal key, but a separate colour
        // resource.
        super(context, attributeSet, R.drawable.key_digit_background, context.getColor(R.color.number_button_glyph));
    }
}
