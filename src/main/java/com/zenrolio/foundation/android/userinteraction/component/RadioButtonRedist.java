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

    public RadioButtonRedist(Context context, AttributeSet attributeSet, int i5, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // The same mask scheme applies, but the style falls back to radioButtonStyle rather than
        // 0.
        this(context, (i7 & 2) != 0 ? null : attributeSet, (i7 & 4) != 0 ? R.attr.radioButtonStyle : i5);
    }

    public RadioButtonRedist(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public RadioButtonRedist(Context context, AttributeSet attributeSet, int i5) {
        super(context, attributeSet, i5);
        // The first matching state set wins, so their order matters. The first set gets the accent
        // colour; the second gets the secondary text colour.
        setButtonTintList(new ColorStateList((int[][]) new int[][]{new int[]{16842912}, new int[]{16842910}}, new int[]{ThemeAttrs.resolveColor(context, androidx.appcompat.R.attr.colorAccent), ContextCompat.getColor(context, R.color.redist_text_secondary)}));
    }
}
