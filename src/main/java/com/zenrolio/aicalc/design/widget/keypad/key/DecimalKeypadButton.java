/*
 * Defines the decimal-separator key. It shares the digit key background and has its own glyph
 * colour, and it shows a point or comma image depending on the separator passed to
 * setDecimalSymbol.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.DecimalSeparator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeypadKeyView;
import unnamed.RatingDebugPreferenceListener;

public final class DecimalKeypadButton extends KeypadKeyView {
    public DecimalKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ DecimalKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Chooses the image by enum ordinal: ordinal 0 keeps keypad_point and ordinal 1 switches to
     * keypad_comma. A null separator fails at ordinal().
     */
    public final void setDecimalSymbol(DecimalSeparator decimalSeparator) {
        int ordinal = decimalSeparator.ordinal();
        int iconResId = R.drawable.keypad_point;
        if (ordinal != 0) {
            // Any ordinal other than 0 or 1 calls failNoWhenBranch and returns without setting an
            // image, so the previous image stays.
            if (ordinal != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            iconResId = R.drawable.keypad_comma;
        }
        setImageResource(iconResId);
    }

    public DecimalKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.drawable.key_digit_background, context.getColor(R.color.decimal_button_glyph));
    }
}
