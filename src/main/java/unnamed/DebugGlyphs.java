package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Outlines the area a key's glyph is drawn in, for the debug menu's glyph bounds switch.
 */
public final class DebugGlyphs {
    public static final RectF RECT = new RectF();
    public static final Paint PAINT = new Paint();

    static {
        PAINT.setStyle(Paint.Style.STROKE);
        PAINT.setColor(Color.RED);
    }

    private DebugGlyphs() {
    }

    public static void drawDebugRect(Canvas canvas, RectF rect, float cornerRadius) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, PAINT);
    }
}
