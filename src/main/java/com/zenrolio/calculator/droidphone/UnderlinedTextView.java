/*
 * TextView that draws its own underline beneath every laid-out line of text. When the text wraps
 * over several lines, it narrows its measured width to the widest line. Each constructor calls
 * initPaint(), which reads the thickness and offset from dimension resources. initPaint() also
 * colors the paint with the default text color, until setUnderlineColor() replaces it.
 */
package com.zenrolio.calculator.droidphone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public final class UnderlinedTextView extends TextView {

    public Paint underlinePaint;
    public float underlineThickness;
    public float underlineOffset;

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public UnderlinedTextView(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        underlineThickness = getResources().getDimension(R.dimen.history_comment_underline_height);
        underlineOffset = getResources().getDimension(R.dimen.history_comment_underline_offset);
        underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underlinePaint.setStrokeWidth(underlineThickness);
        underlinePaint.setColor(getTextColors().getDefaultColor());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence text = getText();
        // There is nothing to underline on empty text, and the base drawing has already run.
        if (text == null || text.length() == 0) {
            return;
        }
        int lineCount = getLineCount();
        Layout layout = getLayout();
        int offset = getPaddingLeft();
        for (int i = 0; i < lineCount; i++) {
            // The layout's line edges exclude the left padding, so that padding is added back.
            float startX = layout.getLineLeft(i) + offset;
            float endX = layout.getLineRight(i) + offset;
            // getLineBounds() returns the baseline of line i. Adding half the thickness puts the
            // stroke's top edge underlineOffset below that baseline. For example, baseline 40,
            // thickness 2 and offset 3 give y = 44, with the stroke spanning 43 to 45.
            float baseY = getLineBounds(i, null) + underlineThickness * 0.5f + underlineOffset;
            canvas.drawLine(startX, baseY, endX, baseY, underlinePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // With no layout or a single line, the view keeps the size TextView measured.
        if (layout == null || layout.getLineCount() < 2) return;
        int lineCount = layout.getLineCount();
        float maxWidth = 0;
        for (int i = 0; i < lineCount; i++) {
            float lineWidth = layout.getLineMax(i);
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
        }
        int requiredWidth = (int) Math.ceil(maxWidth);
        requiredWidth += getCompoundPaddingLeft();
        requiredWidth += getCompoundPaddingRight();
        if (requiredWidth < getMeasuredWidth()) {
            // Re-measuring keeps the original width mode and height spec, so only the width
            // narrows.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(requiredWidth, MeasureSpec.getMode(widthMeasureSpec)),
                    heightMeasureSpec);
        }
    }

    public void setUnderlineColor(int color) {
        underlinePaint.setColor(color);
    }
}
