/*
 * A text view for the empty-list message. After the parent constructor has applied attributes, it
 * replaces the styled typeface with one built by Typefaces.create at TextWeight.DEFAULT. The
 * shorter constructors route through a mask-based constructor that fills in defaults.
 */
package com.zenrolio.aicalc.feature.converter.list.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TextWeight;
import unnamed.Typefaces;

public final class EmptyListMessageTextView extends AppCompatTextView {

    public EmptyListMessageTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EmptyListMessageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public EmptyListMessageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface originalTypeface = getTypeface();
        TextWeight.Companion.getClass();
        setTypeface(Typefaces.create(context, originalTypeface, TextWeight.DEFAULT));
    }

    /**
     * Bit 2 of the mask drops attrs, and bit 4 sets defStyle to android's textViewStyle. The
     * one-argument form passes 6, so both defaults apply; the two-argument form passes 4, so only
     * defStyle is defaulted.
     */
    public EmptyListMessageTextView(Context context, AttributeSet attrs, int defStyle, int i, DefaultConstructorMarker marker) {
        this(context, ((i & 2) != 0 ? null : attrs), (i & 4) != 0 ? android.R.attr.textViewStyle : defStyle);
    }

}
