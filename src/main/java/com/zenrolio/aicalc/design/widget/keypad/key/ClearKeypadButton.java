/*
 * Defines the clear key, a keypad key view whose constructors all lead to the two-argument form,
 * which gives the base class the clear background drawable and the clear glyph colour.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadKeyView;

public final class ClearKeypadButton extends KeypadKeyView {
    public ClearKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ ClearKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public ClearKeypadButton(Context context, AttributeSet attributeSet) {
        // The glyph colour is read from the context once, at construction.
        super(context, attributeSet, R.drawable.key_clear_background, context.getColor(R.color.clear_button_glyph));
    }
}
