/*
 * Text view that, once constructed, replaces its current typeface with the one
 * TextReader.applyFont returns for the context, that typeface and FontDefaults.defaultFont. The
 * one- and two-argument constructors go through the mask constructor, which fills in defaults for
 * the omitted arguments before the three-argument constructor runs.
 */
package com.zenrolio.calculator.unit.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontDefaults;
import unnamed.TextReader;

public final class UnitExpressionInputTextView extends AppCompatTextView {
    public UnitExpressionInputTextView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style are omitted: null
        // attributes and textViewStyle.
        this(context, null, 0, 6, null);
    }

    public UnitExpressionInputTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 marks only the style as omitted, so the given attribute set is kept and
        // textViewStyle becomes the default style.
        this(context, attributeSet, 0, 4, null);
    }

    public UnitExpressionInputTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // This is read after super so the typeface set by XML attributes or the style is the one
        // handed to applyFont.
        Typeface typeface = getTypeface();
        setTypeface(TextReader.applyFont(context, typeface, FontDefaults.defaultFont));
    }

    // Kotlin default-arguments constructor: bits in mask mark the omitted parameters.
    public UnitExpressionInputTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
