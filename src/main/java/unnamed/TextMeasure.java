/*
 * Gathers the shared Paint used for measuring, an in-place padding sum, and the immutable Request
 * that carries one fit's paint, text, line limit and ignore flags.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The paint that text fitting measures with, and what one fit measures.
 */
public final class TextMeasure {
    public static final Paint PAINT = new Paint();

    private TextMeasure() {
    }

    /**
     * Adds each side of extra onto the same side of padding in place; extra itself is not changed.
     * A left of 4 plus 2 gives 6.
     */
    public static void addPadding(Rect padding, Rect extra) {
        padding.left += extra.left;
        padding.top += extra.top;
        padding.right += extra.right;
        padding.bottom += extra.bottom;
    }

    public static final class Request {
        public final Paint paint;
        public final CharSequence text;
        public final int maxLines;
        public final boolean ignoreWidth;
        public final boolean ignoreSpans;

        public Request(Paint paint, CharSequence text, int maxLines, boolean ignoreWidth, boolean ignoreSpans) {
            this.paint = paint;
            this.text = text;
            this.maxLines = maxLines;
            this.ignoreWidth = ignoreWidth;
            this.ignoreSpans = ignoreSpans;
        }
    }
}
