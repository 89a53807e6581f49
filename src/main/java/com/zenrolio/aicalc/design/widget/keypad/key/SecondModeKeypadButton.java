/*
 * Defines the key that toggles secondary mode. It starts with operator styling and, instead of
 * changing its image, restyles its own background and glyph colour through applyStyle to show
 * whether secondary mode is on.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SecondaryModeAware;

public final class SecondModeKeypadButton extends OperatorKeypadButton implements SecondaryModeAware {
    public SecondModeKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ SecondModeKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * The colour is read from getContext() again on each call.
     */
    @Override // unnamed.SecondaryModeAware
    public void setSecondaryMode(boolean secondaryModeEnabled) {
        if (secondaryModeEnabled) {
            applyStyle(R.drawable.key_second_background, getContext().getColor(R.color.secondary_mode_button_glyph));
        } else {
            // The off branch restores the same drawable and colour that the OperatorKeypadButton
            // constructor applies, so turning the mode off returns the key to its initial look.
            applyStyle(R.drawable.key_operation_background, getContext().getColor(R.color.operator_button_glyph));
        }
    }

    public SecondModeKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
