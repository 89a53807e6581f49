/*
 * Text view that underlines each laid-out line from that line's left to right edge, rather than
 * across the full view width. When the text wraps to two or more lines, onMeasure measures again
 * at the widest line's width, so the view does not keep the full width it was offered. The
 * thickness and offset come from dimension resources. The colour is the default text colour unless
 * style attribute 0 gives a non-zero one.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class UnderlineTextView extends AppCompatTextView {

    public final float underlineOffset;

    public final float underlineThickness;

    public final Paint underlinePaint;

    public UnderlineTextView(Context context) {
        this(context, null, 2, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.underlineThickness = this.getResources().getDimension(R.dimen.history_note_underline_height);
        this.underlineOffset = this.getResources().getDimension(R.dimen.history_note_underline_offset);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStrokeWidth(this.underlineThickness);
        paint.setColor(this.getTextColors().getDefaultColor());
        this.underlinePaint = paint;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, 0, 0);
        paint = this.underlinePaint;
        int color = array.getColor(0, 0);
        // A zero result means the attribute is absent (or fully transparent), so the text colour
        // stays.
        if (color != 0) {
            paint.setColor(color);
        }

        array.recycle();
    }

    // Default-argument constructor: bit 2 of mask drops attrs.
    public UnderlineTextView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.getLayout() != null) {
            if (this.getLayout().getLineCount() >= 2) {
                Layout layout = this.getLayout();
                layout.getClass();
                Iterator iterator = RangesKt.until(0, this.getLineCount()).iterator();
                Float maxLineWidth;
                if (!iterator.hasNext()) {
                    maxLineWidth = null;
                } else {
                    IntIterator lines = (IntIterator) iterator;
                    float lineMax = layout.getLineMax(lines.nextInt());

                    while (iterator.hasNext()) {
                        lineMax = Math.max(lineMax, layout.getLineMax(lines.nextInt()));
                    }

                    maxLineWidth = lineMax;
                }

                // The null fallback cannot occur with two or more lines; ceil keeps the widest
                // line from wrapping again.
                int textWidth = (int) (float) Math.ceil(maxLineWidth != null ? maxLineWidth.floatValue() : 0.0F);
                int requiredWidth = this.getCompoundPaddingLeft() + textWidth;
                requiredWidth += this.getCompoundPaddingRight();
                if (requiredWidth < this.getMeasuredWidth()) {
                    super.onMeasure(MeasureSpec.makeMeasureSpec(requiredWidth, MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
                }

            }
        }
    }

    /**
     * Draws nothing extra for null or empty text. The x positions add only the plain left padding.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        if (this.getText() != null) {
            if ((this.getText().length()) != 0) {
                Iterator iterator = RangesKt.until(0, this.getLineCount()).iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    int i = ((IntIterator) iterator).nextInt();
                    float x1 = this.getLayout().getLineLeft(i) + (float) this.getPaddingLeft();
                    float x2 = this.getLayout().getLineRight(i) + (float) this.getPaddingLeft();
                    float baseline = this.getLineBounds(i, null);
                    // getLineBounds returns the baseline. Adding half the thickness puts the
                    // stroke's top edge underlineOffset below it. Example: baseline 40, thickness
                    // 2 and offset 3 give y 44, so the stroke covers 43 to 45.
                    float y = baseline + this.underlineThickness * 0.5F + this.underlineOffset;
                    canvas.drawLine(x1, y, x2, y, this.underlinePaint);
                }
            }
        }
    }
}
