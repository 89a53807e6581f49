/*
 * Collects text, paint, width and display options, then produces a StaticLayout from them. Callers
 * set the public fields after construction and then call build().
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public boolean isRtl;
    public boolean includePad;
    public Layout.Alignment alignment;

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // By default the whole text is laid out, with unlimited lines, font padding included and
        // no ellipsizing.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 for both ellipsizing and layout.
        int safeWidth = Math.max(0, this.width);
        CharSequence displayText = this.text;
        int maxLines = this.maxLines;
        TextPaint textPaint = this.paint;
        if (maxLines == 1) {
            // Single-line text is shortened up front, so the end offset must be checked again
            // against the new length.
            displayText = TextUtils.ellipsize(displayText, textPaint, safeWidth, this.ellipsize);
        }
        int clampedEnd = Math.min(displayText.length(), this.end);
        // build writes the clamped end and, for single-line RTL text, the flipped alignment back
        // into the fields. A later build starts from these changed values.
        this.end = clampedEnd;
        if (this.isRtl && this.maxLines == 1) {
            // A single RTL line uses ALIGN_OPPOSITE instead of the default alignment.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(displayText, 0, clampedEnd, textPaint, safeWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(this.maxLines);
        // Hyphenation is turned on only for multi-line layouts.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(1);
        }
        return builder.build();
    }
}
