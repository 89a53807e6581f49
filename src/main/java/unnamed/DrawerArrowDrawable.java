/*
 * Strokes a three-segment path, a middle bar and two angled bars, whose lengths, gap and angle are
 * blended by progress. Style values are read once from the theme in the constructor. Each draw
 * rebuilds the shared path, moves the canvas to the horizontal centre at a height derived from the
 * bounds, stroke width and gap, and rotates it for spin or right-to-left layout. Paint setters
 * invalidate the drawable after changing the paint.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.zenrolio.calculator.freedecimal.R;

public class DrawerArrowDrawable extends Drawable {
    /**
     * 45 degrees in radians, used as the end angle of the angled bars and in the mirror offset.
     */
    public static final float ARROW_ANGLE_RAD = (float) Math.toRadians(45.0);

    public final Paint paint;

    public final Path path;

    public final float barThickness;
    public final int size;
    public float gapSize;
    public final float barLength;
    public final float arrowSize;
    public boolean spin;
    public final int direction;

    public float progress;
    /**
     * Half the stroke width times cos 45 degrees; a 4px stroke gives about 1.41.
     */
    public float verticalMirrorOffset;

    public DrawerArrowDrawable(Context context) {
        paint = new Paint();
        path = new Path();
        // Follows the layout direction of the drawable.
        direction = 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        // Reads the toggle attributes from the theme using the drawerArrowStyle attribute and a
        // default style. The indices below are positions in StyleableAttrs.DRAWER_ARROW_TOGGLE.
        TypedArray array = context.getTheme().obtainStyledAttributes(
                null, StyleableAttrs.DRAWER_ARROW_TOGGLE, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);

        int color = array.getColor(3, 0);
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }

        // The stroke width comes from index 7, while the barThickness field comes from index 2, so
        // the two can differ.
        float barThickness = array.getDimension(7, 0.0F);
        if (paint.getStrokeWidth() != barThickness) {
            paint.setStrokeWidth(barThickness);
            verticalMirrorOffset = (float) (barThickness / 2f * Math.cos(ARROW_ANGLE_RAD));
            invalidateSelf();
        }

        boolean spin = array.getBoolean(6, true);
        if (this.spin != spin) {
            this.spin = spin;
            invalidateSelf();
        }

        // Rounded to whole pixels so the bars land on pixel boundaries.
        float gapSize = (float) Math.round(array.getDimension(5, 0.0F));
        if (gapSize != this.gapSize) {
            this.gapSize = gapSize;
            invalidateSelf();
        }

        size = array.getDimensionPixelSize(4, 0);
        this.barThickness = Math.round(array.getDimension(2, 0.0F));
        arrowSize = Math.round(array.getDimension(0, 0.0F));
        barLength = array.getDimension(1, 0.0F);
        // Recycling releases the TypedArray, so every attribute must be read before this point.
        array.recycle();
    }

    public static float interpolate(float start, float end, float amount) {
        return MathHelper.lerp(end, start, amount, start);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // direction is fixed at 2, so this reduces to getLayoutDirection() == 1, which is
        // right-to-left.
        boolean rtl = direction != 0
                && (direction == 1 || (direction != 3 ? getLayoutDirection() == 1 : getLayoutDirection() == 0));
        // The diagonal of a square with side arrowSize; for arrowSize 8 this is about 11.31.
        float arrowHeadBarLength = (float) Math.sqrt(arrowSize * arrowSize * 2);
        float middleBarSize = interpolate(barThickness, arrowHeadBarLength, progress);
        float middleBarCut = interpolate(barThickness, barLength, progress);
        float rotation = Math.round(interpolate(0, verticalMirrorOffset, progress));
        float canvasRotate = interpolate(0, ARROW_ANGLE_RAD, progress);
        float topBottomArrowRotate = interpolate(rtl ? 0 : -180, rtl ? 180 : 0, progress);
        // Splits the angled bar length into x and y steps at the blended angle, rounded to whole
        // pixels.
        float arrowWidth = Math.round(middleBarSize * Math.cos(canvasRotate));
        float arrowHeight = Math.round(middleBarSize * Math.sin(canvasRotate));

        // rewind clears the path but keeps its storage, so each frame reuses one Path object.
        path.rewind();

        float strokeWidth = paint.getStrokeWidth();

        // When progress is 0 the bars sit stroke width plus gap apart from the middle; when
        // progress is 1 they pull in by the mirror offset.
        float arrowGap = interpolate(strokeWidth + gapSize, -verticalMirrorOffset, progress);
        float arrowEdge = -middleBarCut / 2f;

        // Middle bar, which becomes the arrow shaft.
        path.moveTo(arrowEdge + rotation, 0f);
        path.rLineTo(middleBarCut - rotation * 2, 0f);

        // Lower bar, which becomes one side of the arrow head.
        path.moveTo(arrowEdge, arrowGap);
        path.rLineTo(arrowWidth, arrowHeight);

        // Upper bar, which becomes the other side of the arrow head.
        path.moveTo(arrowEdge, -arrowGap);
        path.rLineTo(arrowWidth, -arrowHeight);

        path.close();

        canvas.save();
        strokeWidth = paint.getStrokeWidth();
        // Example: height 24, stroke 2 and gap 3 give 24 - 6 - 6 = 12. Integer division gives 12 /
        // 4 * 2 = 6, so the offset is 3 + 3 + 6 = 12.
        int adjustedBounds = (int) (bounds.height() - 3 * strokeWidth - gapSize * 2);
        float topBottomBarOffset = strokeWidth * 1.5f + gapSize + adjustedBounds / 4 * 2;
        canvas.translate(bounds.centerX(), topBottomBarOffset);

        // With spin on, the rotation direction flips for right-to-left. With spin off,
        // right-to-left alone turns the icon 180 degrees.
        if (spin) {
            canvas.rotate((rtl ? -1 : 1) * topBottomArrowRotate);
        } else if (rtl) {
            canvas.rotate(180f);
        }

        canvas.drawPath(path, paint);
        // Restores the canvas saved above, so the translate and rotate do not leak into later
        // drawing.
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // Width and height are both the size attribute, so the icon is square.
        return size;
    }

    @Override
    public final int getIntrinsicWidth() {
        return size;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Skips the invalidate when the alpha is unchanged, avoiding a redundant redraw.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
