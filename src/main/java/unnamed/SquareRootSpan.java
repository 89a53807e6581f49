/*
 * Text span that replaces its characters with a cube-root sign: a radical symbol drawn in the
 * line's paint with a small "3" raised over its left part. getSize must run before draw. It
 * derives exponentPaint at 45% of the text size, and exponentWidth from it, out of the current
 * paint. The width it reports covers only the radical symbol.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareRootSpan extends ReplacementSpan {
    public TextPaint exponentPaint;
    public float exponentWidth;

    public SquareRootSpan() {
        this.exponentPaint = new TextPaint();
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence _text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();
        canvas.drawText("\u221a", x, y, paint);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The "3" moves right by a tenth of its own width and rises above the baseline y by 38% of
        // the font's ascent-to-descent height.
        canvas.drawText("3", x + (this.exponentWidth * 0.1F), y - ((fontMetrics.descent - fontMetrics.ascent) * 0.38F), this.exponentPaint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getClass();
        TextPaint textPaint = new TextPaint(paint);
        this.exponentPaint = textPaint;
        textPaint.setTextSize(0.45F * textPaint.getTextSize());
        this.exponentWidth = this.exponentPaint.measureText("3");
        return (int) paint.measureText("\u221a");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    static {
        new Companion(null);
    }
}
