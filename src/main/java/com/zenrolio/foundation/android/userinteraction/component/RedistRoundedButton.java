/*
 * A MaterialButton that adds no behaviour of its own: every constructor ends in the three-argument
 * super constructor, which fills in a null attribute set and the theme's materialButtonStyle when
 * the caller omits them.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.foundation.android.userinteraction.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RedistRoundedButton extends MaterialButton {

    // Default-arguments constructor: set bits in mask mark arguments that take their default value
    public RedistRoundedButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker kotlinDefaultMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.materialButtonStyle : defStyleAttr);
    }

    public RedistRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RedistRoundedButton(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and the 0 becomes materialButtonStyle;
        // mask 4 in the next constructor keeps attrs.
        this(context, null, 0, 6, null);
    }

    public RedistRoundedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

}
