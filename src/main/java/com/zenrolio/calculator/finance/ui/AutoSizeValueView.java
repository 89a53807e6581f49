/*
 * Makes a text view measure itself large enough for its text drawn at the auto-size maximum text
 * size, not just at the current size. onMeasure lets the superclass measure first and keeps that
 * result when no positive maximum is set or the current size already reaches it. Otherwise it
 * copies the drawing paint into measurePaint, sets that copy to the maximum size, and measures the
 * text with it. Width and height then each grow to fit that larger text plus compound padding,
 * unless that dimension's spec is EXACTLY.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoSizeValueView extends AppCompatTextView {

    /**
     * Scratch paint used only for measuring, so the size change never touches the paint that draws
     * the text; each measure pass reloads it from getPaint().
     */
    public final TextPaint measurePaint = new TextPaint();

    public AutoSizeValueView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AutoSizeValueView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AutoSizeValueView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of mask swaps attributeSet for null and bit 4 swaps defStyleAttr for the platform
     * textViewStyle attribute, so mask 6 from the one-argument constructor yields (context, null,
     * textViewStyle).
     */
    public /* synthetic */ AutoSizeValueView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so getMeasuredWidth and getMeasuredHeight below hold the
        // normal size, which serves as the lower bound for the enlarged one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Integer maxTextSize = Build.VERSION.SDK_INT >= 27 ? Integer.valueOf(getAutoSizeMaxTextSize()) : getAutoSizeMaxTextSize();
        // A maximum of zero or less leaves the superclass measurement unchanged.
        if (maxTextSize.intValue() > 0) {
            float textSize = getPaint().getTextSize();
            float maxSize = (float) maxTextSize.intValue();
            // Grow the measured size so the text fits at the largest auto-size text size
            if (!(textSize >= maxSize)) {
                TextPaint paint = getPaint();
                TextPaint textPaint = this.measurePaint;
                // The copy keeps typeface, flags and other settings of the drawing paint, so only
                // the size differs in the measurement.
                textPaint.set(paint);
                textPaint.setTextSize(maxSize);
                int measuredWidth = getMeasuredWidth();
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                if (widthMode == MeasureSpec.EXACTLY) {
                    measuredWidth = getMeasuredWidth();
                } else {
                    CharSequence text = getText();
                    // Needed width is left plus right compound padding plus the rounded-up text
                    // width at the maximum size, never less than the superclass width, and
                    // resolveSize then caps it by an AT_MOST bound; for example 101.3px of text
                    // and 8px padding on each side gives 102 + 16 = 118, so an AT_MOST 100 spec
                    // yields 100.
                    measuredWidth = View.resolveSize(Math.max(measuredWidth, getCompoundPaddingRight() + getCompoundPaddingLeft() + ((int) (float) Math.ceil((double) textPaint.measureText(text, 0, text.length())))), widthMeasureSpec);
                }
                int measuredHeight = getMeasuredHeight();
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int height;
                if (heightMode == MeasureSpec.EXACTLY) {
                    height = getMeasuredHeight();
                } else {
                    Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                    // With font padding included the line height spans top to bottom, otherwise
                    // ascent to descent, matching the two ways TextView sizes a line.
                    if (getIncludeFontPadding()) {
                        height = fontMetricsInt.bottom - fontMetricsInt.top;
                    } else {
                        height = fontMetricsInt.descent - fontMetricsInt.ascent;
                    }
                    // Despite its name this variable holds the full needed height: top and bottom
                    // compound padding plus the height of one line at the maximum size.
                    int compoundPaddingTop = getCompoundPaddingBottom() + getCompoundPaddingTop() + height;
                    height = View.resolveSize(Math.max(measuredHeight, compoundPaddingTop), heightMeasureSpec);
                }
                // Replaces the superclass dimensions only on the path where the current text size
                // is below the maximum.
                setMeasuredDimension(measuredWidth, height);
            }
        }
    }
}
