/*
 * Provides the shared operator styling, the operation background and the operator glyph colour.
 * The class is not final, and the function keys here extend it and call its two-argument
 * constructor.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadKeyView;

public class OperatorKeypadButton extends KeypadKeyView {
    public OperatorKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ OperatorKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public OperatorKeypadButton(Context context, AttributeSet attributeSet) {
        // Subclasses inherit this styling unless they restyle themselves, as the secondary-mode
        // key does.
        super(context, attributeSet, R.drawable.key_operation_background, context.getColor(R.color.operator_button_glyph));
    }
}
