/*
 * Defines the equals key, a keypad key view whose constructors all lead to the two-argument form,
 * which passes its own background drawable and glyph colour to the base class.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadKeyView;

public final class EqualsKeypadButton extends KeypadKeyView {
    public EqualsKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ EqualsKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public EqualsKeypadButton(Context context, AttributeSet attributeSet) {
        // The glyph colour is resolved from the context once, when the view is built.
        super(context, attributeSet, R.drawable.key_equals_background, context.getColor(R.color.equals_button_glyph));
    }
}
