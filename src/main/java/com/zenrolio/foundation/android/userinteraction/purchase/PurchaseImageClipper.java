/*
 * Frame layout that draws its children and then erases a curved strip along its bottom edge by
 * painting a path with a CLEAR transfer mode over them. The path comes from a lazy value built by
 * MaskPathBuilder from the current width and height. onSizeChanged replaces that lazy value, so
 * the next draw rebuilds the curve for the new size. The depth of the curve is a fixed radius of
 * 15 display-density units.
 */
package com.zenrolio.foundation.android.userinteraction.purchase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zenrolio.android.ktx.lazy.Lazies;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import e.c0.d.l;
import e.f_2;

public final class PurchaseImageClipper extends FrameLayout {
    /**
     * Computed once at class load from the system display density: a density of 2.0 gives 30
     * pixels.
     */
    private static final float clipRadius;
    private final Paint clipPaint;
    /**
     * Replaced in onSizeChanged, while maskBuilder is kept so each replacement reuses the same
     * builder.
     */
    private f_2 maskLazy;
    private final e.c0.c.a<Path> maskBuilder;

    static {
        new Companion(null);
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        clipRadius = system.getDisplayMetrics().density * 15f;
    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr
    public PurchaseImageClipper(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defConstructorMarker) {
        // Bit 2 of the mask nulls attrs and bit 4 zeroes defStyleAttr; the one-argument
        // constructor passes 6 to default both, the two-argument one passes 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    private final Path getMask() {
        return (Path) this.maskLazy.getValue();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fresh lazy value drops the path built for the old size, and the next getMask call
        // builds one for the new width and height.
        this.maskLazy = Lazies.create(this.maskBuilder);
    }

    public static final float getClipRadius() {
        return PurchaseImageClipper.clipRadius;
    }

    @Override
    protected void dispatchDraw(Canvas paramCanvas) {
        Intrinsics.checkParameterIsNotNull(paramCanvas, "canvas");
        // Children are drawn first, so the cleared path cuts through their pixels.
        super.dispatchDraw(paramCanvas);
        paramCanvas.drawPath(this.getMask(), this.clipPaint);
    }

    public PurchaseImageClipper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Builds the curved area along the bottom edge that gets cleared
        final class MaskPathBuilder extends l<Path> implements e.c0.c.a<Path> {
            MaskPathBuilder() {
                super(0);
            }

            @Override
            public final Path b() {
                float height = PurchaseImageClipper.this.getHeight();
                float width = PurchaseImageClipper.this.getWidth();
                Path path = new Path();
                // On an empty path this sets the starting point, the bottom-left corner.
                path.setLastPoint(0f, height);
                path.lineTo(0f, height - PurchaseImageClipper.clipRadius);
                // For width 400, height 200 and radius 30, the path runs (0,200) to (0,170),
                // curves through control (100,200) to (200,200), then through control (300,200) to
                // (400,170), and drops to (400,200); filling it clears only the area below the
                // curve.
                float quarterWidth = width / 4f;
                path.quadTo(quarterWidth, height, width / 2f, height);
                path.quadTo(width - quarterWidth, height, width, height - PurchaseImageClipper.clipRadius);
                path.lineTo(width, height);
                return path;
            }
        }
        this.maskBuilder = new MaskPathBuilder();
        this.maskLazy = Lazies.create(this.maskBuilder);

        Paint paint = new Paint(1);
        // The CLEAR mode turns every covered pixel transparent, whatever this colour is.
        paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clipPaint = paint;
        this.setLayerType(1, null);
    }

    public PurchaseImageClipper(Context context) {
        this(context, null, 0, 6, null);
    }

    public PurchaseImageClipper(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defConstructorMarker) {
            this();
        }
    }
}
