/*
 * For text laid out on two or more lines, narrows the measured width from the layout width to the
 * widest line, rounded up, so the view hugs its text. Drawing then compensates. When
 * TextAlignmentDetector reports right or centered text, onDraw shifts the canvas left by all or
 * half of the trimmed amount, and drawWithOffset overrides getCompoundPaddingRight with the same
 * offset while the inherited drawing runs. Mixed or any other alignment, null layouts, single
 * lines and layouts where nothing was trimmed draw unchanged.
 */
package com.zenrolio.foundation.android.rewardedad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.y;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.s;
import kotlin.u.h_2;
import kotlin.u.w;
import kotlin.y.c.l;
import kotlin.y.d.g_2;
import kotlin.y.d.m;

public final class AccurateWidthTextView extends y {
    /**
     * Non-null only inside drawWithOffset; while set, it replaces the right compound padding
     * reported to the inherited drawing code.
     */
    private Integer overriddenPaddingRight;

    public AccurateWidthTextView(Context context) {
        // Mask 6 is 2|4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public AccurateWidthTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public AccurateWidthTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        kotlin.y.d.l.e(context, "context");
    }

    public AccurateWidthTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, g_2 marker) {
        // The marker argument is never read; only the mask bits matter.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Collects getLineWidth for every line index from 0 up to getLineCount, then reduces the list.
     * A null result, such as for a layout with no lines, yields 0.
     */
    private final float measureMaxLineWidth(Layout layout) {
        Iterable lineIndices = kotlin.c0.d_2.h(0, layout.getLineCount());
        ArrayList<Float> widths = new ArrayList<>(h_2.j(lineIndices, 10));
        Iterator<Integer> iterator = lineIndices.iterator();
        while (iterator.hasNext()) {
            widths.add(Float.valueOf(layout.getLineWidth(((w) iterator).b())));
        }
        Float maxWidth = h_2.z(widths);
        return maxWidth != null ? maxWidth.floatValue() : 0.0f;
    }

    @Override
    public int getCompoundPaddingRight() {
        Integer paddingRight = this.overriddenPaddingRight;
        // Falls back to the normal padding whenever no offset drawing is in progress.
        return paddingRight != null ? paddingRight.intValue() : super.getCompoundPaddingRight();
    }

    /**
     * The order of steps matters: the override is set before drawing so padding-based positions
     * use it, and save/restore keeps the translation from leaking into later drawing on the same
     * canvas.
     */
    private final void drawWithOffset(Canvas canvas, int offset, l<? super Canvas, s> drawer) {
        this.overriddenPaddingRight = Integer.valueOf(offset);
        canvas.save();
        canvas.translate((float) offset, 0.0f);
        drawer.e(canvas);
        this.overriddenPaddingRight = null;
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout can still be null at this point, and then the measured size is left as the
        // superclass set it.
        if (getLayout() != null) {
            kotlin.y.d.l.d(getLayout(), "layout");
            if (getLayout().getLineCount() >= 2) {
                kotlin.y.d.l.d(getLayout(), "layout");
                // Rounding up keeps the measured width from falling below the widest line; for
                // example, a widest line of 240.4 becomes 241.
                int ceil = (int) ((float) Math.ceil((double) measureMaxLineWidth(getLayout())));
                // With a layout width of 300 and a ceiling of 241, the measured width shrinks by
                // 59.
                kotlin.y.d.l.d(getLayout(), "layout");
                // Shrink the measured width to the widest line.
                setMeasuredDimension(getMeasuredWidth() - (getLayout().getWidth() - ceil), getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        kotlin.y.d.l.e(canvas, "canvas");
        if (getLayout() != null) {
            kotlin.y.d.l.d(getLayout(), "layout");
            if (getLayout().getLineCount() >= 2) {
                kotlin.y.d.l.d(getLayout(), "layout");
                // Alignment is detected before the width comparison; MIXED returns early because
                // one shift cannot suit lines with different alignments.
                TextAlignment alignment = TextAlignmentDetector.detect(getLayout());
                if (alignment == TextAlignment.MIXED) {
                    super.onDraw(canvas);
                    return;
                }
                kotlin.y.d.l.d(getLayout(), "layout");
                int width = getLayout().getWidth();
                kotlin.y.d.l.d(getLayout(), "layout");
                int ceil = (int) ((float) Math.ceil((double) measureMaxLineWidth(getLayout())));
                // Equal widths mean onMeasure trimmed nothing, so no shift is needed.
                if (width == ceil) {
                    super.onDraw(canvas);
                    return;
                }
                if (alignment != TextAlignment.RIGHT) {
                    if (alignment != TextAlignment.CENTER) {
                        super.onDraw(canvas);
                        return;
                    }
                    // The local drawer only forwards the translated canvas to the superclass
                    // onDraw; e is the entry point drawWithOffset invokes.
                    final class CenterAlignedLineDrawer extends m implements l<Canvas, s> {
                        CenterAlignedLineDrawer() {
                            super(1);
                        }

                        public final void draw(Canvas canvas) {
                            kotlin.y.d.l.e(canvas, "it");
                            AccurateWidthTextView.super.onDraw(canvas);
                        }

                        @Override
                        public s e(Canvas canvas) {
                            draw(canvas);
                            return s.a;
                        }
                    }
                    CenterAlignedLineDrawer centerAlignedLineDrawer = new CenterAlignedLineDrawer();
                    // The shift is half the trimmed width, negated. With 300 and 241 it gives
                    // -59/2, which Java truncates to -29.
                    drawWithOffset(canvas, ((width - ceil) * -1) / 2, centerAlignedLineDrawer);
                    return;
                }
                final class RightAlignedLineDrawer extends m implements l<Canvas, s> {
                    RightAlignedLineDrawer() {
                        super(1);
                    }

                    public final void draw(Canvas canvas) {
                        kotlin.y.d.l.e(canvas, "it");
                        AccurateWidthTextView.super.onDraw(canvas);
                    }

                    @Override
                    public s e(Canvas canvas) {
                        draw(canvas);
                        return s.a;
                    }
                }
                RightAlignedLineDrawer rightAlignedLineDrawer = new RightAlignedLineDrawer();
                // Right-aligned lines are shifted by the whole trimmed amount, for example -59 for
                // 300 and 241.
                drawWithOffset(canvas, (width - ceil) * -1, rightAlignedLineDrawer);
                return;
            }
        }
        // Reached for a null layout or fewer than two lines.
        super.onDraw(canvas);
    }
}
