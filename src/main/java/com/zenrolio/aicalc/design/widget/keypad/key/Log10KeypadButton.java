/*
 * Defines the base-10 logarithm key. It takes its styling from OperatorKeypadButton and, through
 * SecondaryModeAware, switches its image when secondary mode is toggled.
 */
package com.zenrolio.aicalc.design.widget.keypad.key;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SecondaryModeAware;

public final class Log10KeypadButton extends OperatorKeypadButton implements SecondaryModeAware {
    public Log10KeypadButton(Context context) {
        this(context, null);
    }

    public /* synthetic */ Log10KeypadButton(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in mask, null replaces attributeSet; the marker argument is
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Unlike the trigonometric keys, which use an _inv image, secondary mode here switches to the
     * keypad_log2 image, and back to keypad_log10 when the mode is off.
     */
    @Override // unnamed.SecondaryModeAware
    public void setSecondaryMode(boolean secondaryModeEnabled) {
        setImageResource(secondaryModeEnabled ? R.drawable.keypad_log2 : R.drawable.keypad_log10);
    }

    public Log10KeypadButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
