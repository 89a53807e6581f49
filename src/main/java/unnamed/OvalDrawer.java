/*
 * Draws an oval that fills a size-by-size square at the canvas origin, using the caller's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class OvalDrawer implements ShapeRenderer {
    public static final OvalDrawer INSTANCE = new OvalDrawer();
    public static final RectF bounds = new RectF();

    @Override
    public void drawOval(Canvas canvas, Paint paint, float size) {
        // One static RectF is reused by every call rather than allocating a new rectangle for each
        // draw.
        RectF rect = bounds;
        rect.set(0f, 0f, size, size);
        canvas.drawOval(rect, paint);
    }
}
