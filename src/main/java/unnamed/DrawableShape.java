/*
 * Draws an Android Drawable into a box of width f, keeping the drawable's height-to-width
 * proportion and centring it vertically. The constructor works out the ratio once from the
 * intrinsic size. draw either tints the drawable with the paint's colour or copies only the
 * paint's alpha, then sets the bounds and draws. equals and hashCode use only the drawable and the
 * tint flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawableShape implements Shape {
    public final float aspectRatio;
    public final Drawable drawable;
    public final boolean tint;

    public DrawableShape(Drawable drawable, boolean z) {
        drawable.getClass();
        this.drawable = drawable;
        this.tint = z;
        float f = 1.0f;
        // The ratio is height divided by width: it stays 1 when both intrinsic sizes are -1 (no
        // intrinsic size), is 0 when only one is -1, and otherwise is, for example, 24 / 48 = 0.5.
        if (drawable.getIntrinsicHeight() != -1 || drawable.getIntrinsicWidth() != -1) {
            f = (drawable.getIntrinsicHeight() == -1 || drawable.getIntrinsicWidth() == -1) ? 0.0f : ((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth());
        }
        this.aspectRatio = f;
    }

    public DrawableShape(Drawable drawable2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of i is set, the passed z is ignored and tint defaults to true.
        this(drawable2, (i & 2) != 0 ? true : z);
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, float f) {
        if (this.tint) {
            // SRC_IN paints the paint's colour through the drawable's own alpha, so the shape
            // keeps its outline but takes a single colour.
            this.drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
        } else {
            this.drawable.setAlpha(paint.getAlpha());
        }
        // The top offset centres the scaled height inside f: f = 100 with ratio 0.5 gives height
        // 50, offset 25 and bounds (0, 25, 100, 75).
        int i = (int) ((f - ((float) ((int) (this.aspectRatio * f)))) / 2.0f);
        this.drawable.setBounds(0, i, (int) f, ((int) (this.aspectRatio * f)) + i);
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableShape)) {
            return false;
        }
        if (!Analytics.areEqual(this.drawable, ((DrawableShape) obj).drawable)) {
            return false;
        }
        if (this.tint != ((DrawableShape) obj).tint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields equals compares, as the drawable's hash times 31 plus 1 when
        // tint is set.
        int hashCode = (this.drawable != null ? this.drawable.hashCode() : 0) * 31;
        boolean z = this.tint;
        int i = 1;
        if (!z) {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return Strings.build(new StringBuilder("DrawableShape(drawable=").append(this.drawable).append(", tint="), this.tint, ")");
    }
}
