/*
 * Draws a square ring chart in a single color. The whole ring is painted at half alpha, and on top
 * of it an opaque arc starts at twelve o'clock and runs clockwise over highlightFraction of the
 * circle. Color and fraction come from styled attributes at construction and from setters later.
 * The setters redraw only when the value actually changes.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.zenrolio.calculator.freedecimal.R;

public final class DonutChartView extends View {
    /**
     * Shared by both arcs; onDraw resets color, stroke width and alpha on every pass.
     */
    public final Paint arcPaint;
    /**
     * Reused oval bounds, so onDraw allocates nothing.
     */
    public final RectF bounds;
    public int color;
    /**
     * Capped at 1 by setHighlightFraction; zero or negative values draw no highlight arc.
     */
    public float highlightFraction;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public DonutChartView(Context context) {
        this(context, null, 0, 6, null);
    }

    public DonutChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public DonutChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the BUTT cap keeps the arc ends flat at the exact
        // start and sweep angles.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        this.arcPaint = paint;
        this.bounds = new RectF();
        // Entry 0 of the styleable is read as the color, defaulting to 0, and entry 1 as the
        // fraction, defaulting to 0; the array is recycled once both are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DonutChartView, defStyleAttr, 0);
        setColor(obtainStyledAttributes.getColor(0, 0));
        setHighlightFraction(obtainStyledAttributes.getFloat(1, 0.0f));
        obtainStyledAttributes.recycle();
    }

    public final int getColor() {
        return this.color;
    }

    public final float getHighlightFraction() {
        return this.highlightFraction;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Outer radius is half the shorter side; a view with zero width or height draws nothing.
        float min = ((float) Math.min(getWidth(), getHeight())) / 2.0f;
        if (!(min <= 0.0f)) {
            // Stroke is 0.4 of the outer radius, and the arc path sits half a stroke inside, so
            // the stroke's outer edge touches the view; for a 200×160 view the radius is 80, the
            // stroke 32 and the path radius 64, giving bounds (36,16,164,144).
            float strokeWidth = 0.39999998f * min;
            float arcRadius = min - (strokeWidth / 2.0f);
            float width = ((float) getWidth()) / 2.0f;
            float height = ((float) getHeight()) / 2.0f;
            RectF rectF = this.bounds;
            rectF.set(width - arcRadius, height - arcRadius, width + arcRadius, height + arcRadius);
            Paint paint = this.arcPaint;
            paint.setColor(this.color);
            paint.setStrokeWidth(strokeWidth);
            // Alpha is set after setColor because setColor replaces the alpha with the color's own
            // value.
            paint.setAlpha(128);
            canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);
            if (this.highlightFraction > 0.0f) {
                paint.setAlpha(255);
                // -90 degrees is twelve o'clock and positive sweep runs clockwise, so a fraction
                // of 0.25 sweeps 90 degrees to three o'clock.
                canvas.drawArc(rectF, -90.0f, this.highlightFraction * 360.0f, false, paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions take the smaller of the two default sizes, so the view is always square.
        int min = Math.min(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    public final void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            invalidate();
        }
    }

    public final void setHighlightFraction(float fraction) {
        // Only the upper end is clamped: 1.7 becomes 1.0, while negative values pass through
        // unchanged.
        float clamped = Math.min(fraction, 1.0f);
        if (this.highlightFraction != clamped) {
            this.highlightFraction = clamped;
            invalidate();
        }
    }

    /**
     * Bit 2 of mask swaps attributeSet for null and bit 4 swaps defStyleAttr for 0.
     */
    public /* synthetic */ DonutChartView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
