/*
 * A MaterialRadioButton that replaces its button tint with a two-entry color list. Checked buttons
 * take the theme's colorAccent and other enabled buttons take redist_text_secondary. Its mask
 * constructor defaults the attribute set to null (bit 2) and the style attribute to
 * R.attr.radioButtonStyle (bit 4).
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ThemeAttrs;

public final class RadioButtonRedist extends MaterialRadioButton {
    public RadioButtonRedist(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RadioButtonRedist(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.radioButtonStyle : defStyleAttr);
    }

    public RadioButtonRedist(Context context) {
        // Mask 6 gives (context, null, R.attr.radioButtonStyle).
        this(context, null, 0, 6, null);
    }

    public RadioButtonRedist(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // A ColorStateList uses the first state spec that matches, so a checked and enabled button
        // takes the accent color, not the secondary one.
        setButtonTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled}}, new int[]{ThemeAttrs.resolveColor(context, androidx.appcompat.R.attr.colorAccent), ContextCompat.getColor(context, R.color.redist_text_secondary)}));
    }
}
