/*
 * Frame layout that erases a curved band along the bottom of whatever its children draw, so their
 * lower edge bows downward. onLayout rebuilds the shared clip path from the current size, and
 * dispatchDraw paints that path with a clearing paint after the children are drawn.
 */
package com.zenrolio.foundation.android.userinteraction.purchase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ContextColors;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageClipper extends FrameLayout {
    public final Path clipPath = new Path();
    public final Paint clipPaint;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ImageClipper(Context context) {
        this(context, null, 0, 6, null);
    }

    public ImageClipper(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImageClipper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Flag 1 is anti-aliasing, which smooths the curved edge; the CLEAR transfer mode erases
        // the pixels under the path instead of painting a color.
        Paint paint = new Paint(1);
        paint.setColor(ContextColors.getColor(context, android.R.color.white));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clipPaint = paint;
        // Layer type 1 is the software layer, so the clearing paint erases pixels within that
        // layer.
        setLayerType(1, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Must follow the children's drawing; painting the path first would erase nothing they
        // draw.
        canvas.drawPath(this.clipPath, this.clipPaint);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        float f = (float) getHeight();
        float f2 = (float) getWidth();
        this.clipPath.reset();
        // The curve meets the sides at 85% of the height: for a height of 200 the sides start at y
        // = 170, and the curve reaches y = 200 at mid-width.
        float f3 = f - (f * 0.15f);
        // On the freshly reset path this puts the start at the bottom-left corner.
        this.clipPath.setLastPoint(0.0f, f);
        this.clipPath.lineTo(0.0f, f3);
        Path path = this.clipPath;
        float f4 = f2 / ((float) 4);
        // Two quadratic curves whose control points lie on the bottom edge at a quarter and at
        // three quarters of the width. The filled area between them and the bottom corners is what
        // gets erased.
        path.quadTo(f4, f, ((float) getWidth()) * 0.5f, f);
        this.clipPath.quadTo(f2 - f4, f, f2, f3);
        this.clipPath.lineTo(f2, f);
    }

    public ImageClipper(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 in the mask drops the attribute set and bit 4 drops the style, as the shorter
        // constructors request with 6 and 4.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
