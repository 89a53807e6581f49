/*
 * Defines the tangent key. It takes its background and glyph colour from OperatorKeypadButton and,
 * through SecondaryModeAware, switches its image when secondary mode is toggled.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SecondaryModeAware;

public final class TanKeypadButton extends OperatorKeypadButton implements SecondaryModeAware {
    public TanKeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ TanKeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Shows keypad_tan_inv while secondary mode is on and keypad_tan otherwise; only the image
     * changes, not the background or colour.
     */
    @Override // unnamed.SecondaryModeAware
    public void setSecondaryMode(boolean secondaryModeEnabled) {
        setImageResource(secondaryModeEnabled ? R.drawable.keypad_tan_inv : R.drawable.keypad_tan);
    }

    public TanKeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
