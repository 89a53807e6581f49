/*
 * Base image view for calculator keypad keys that places its glyph with a matrix. The glyph is
 * scaled down to fit the content area minus an inset on each side, centred, and shifted by a
 * dimension offset while pressed. updateGlyphMatrix recomputes this on size, drawable,
 * pressed-state and inset changes. When a debug preference is on, the mapped glyph bounds are
 * saved and drawn as a rectangle under the image.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.ApplicationBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class KeypadKeyView extends AppCompatImageView {
    /**
     * Glyph rectangle in view coordinates; it is filled only when debugBounds is on, and onDraw
     * reads it.
     */
    public final RectF glyphBounds;
    public final boolean debugBounds;
    public final float pressedOffset;
    /**
     * Distance in pixels removed from each side of the content area before the glyph is fitted.
     */
    public float glyphInset;
    /**
     * One matrix reused by every update and passed to setImageMatrix.
     */
    public final Matrix matrix = new Matrix();

    public KeypadKeyView(Context context, int backgroundRes, int tintColor) {
        // Mask 2 marks the attribute set as omitted, so it becomes null.
        this(context, null, backgroundRes, tintColor, 2, null);
        context.getClass();
    }

    public KeypadKeyView(Context context, AttributeSet attributeSet, int backgroundRes, int tintColor) {
        super(context, attributeSet);
        context.getClass();
        Paint paint = DebugGlyphs.PAINT;
        // Fixed at construction: both DebugSettings.isEnabled2() and the DEBUG_KEYPAD_GLYPH_BOUNDS
        // preference must be true, and later preference changes have no effect on this view.
        this.debugBounds = DebugSettings.isEnabled2() && ((KeyValuePreferences) ApplicationBase.getSharedComponent()).getBoolean("DEBUG_KEYPAD_GLYPH_BOUNDS", false);
        this.glyphBounds = new RectF();
        Context viewContext = getContext();
        viewContext.getClass();
        // This offset is added to both x and y while the key is pressed.
        this.pressedOffset = (float) viewContext.getResources().getDimensionPixelOffset(R.dimen.keypad_key_pressed_glyph_offset);
        setClickable(true);
        setSoundEffectsEnabled(false);
        // MATRIX scale type makes the view use the matrix set by updateGlyphMatrix instead of its
        // own fitting.
        setScaleType(ImageView.ScaleType.MATRIX);
        applyStyle(backgroundRes, tintColor);
    }

    public final void applyStyle(int backgroundRes, int tintColor) {
        setBackgroundResource(backgroundRes);
        // Padding is reset to zero, so the content area is the whole view unless padding is set
        // later.
        setPadding(0, 0, 0, 0);
        ColorStateList tint = ColorStateList.valueOf(tintColor);
        tint.getClass();
        setImageTintList(tint);
    }

    /**
     * Does nothing unless the drawable has a positive intrinsic size and the content area minus
     * twice the inset is positive in both directions; before layout, when the size is zero, the
     * previous matrix stays in place.
     */
    public final void updateGlyphMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float glyphWidth = (float) drawable.getIntrinsicWidth();
            float glyphHeight = (float) drawable.getIntrinsicHeight();
            if (glyphWidth > 0.0f && glyphHeight > 0.0f) {
                float contentWidth = (((float) getWidth()) - ((float) getPaddingLeft())) - ((float) getPaddingRight());
                float contentHeight = (((float) getHeight()) - ((float) getPaddingTop())) - ((float) getPaddingBottom());
                if (contentWidth > 0.0f && contentHeight > 0.0f) {
                    float inset = this.glyphInset;
                    float insetWidth = contentWidth - (inset * 2.0f);
                    float insetHeight = contentHeight - (inset * 2.0f);
                    if (insetWidth > 0.0f && insetHeight > 0.0f) {
                        // Scale is capped at 1 and fits both the inset width and the inset
                        // height. For example, a 100x100 glyph in an 80x80 inset
                        // area gives min(1, 0.8, 0.8) = 0.8.
                        float scale = Math.min(Math.min(1.0f, insetWidth / glyphWidth), insetHeight / glyphHeight);
                        float pressedShift = 0.0f;
                        if (isPressed()) {
                            pressedShift = this.pressedOffset;
                        }
                        // Centres the scaled glyph. For example, content 100, glyph 50 and scale 1
                        // give dx = 25, or 25 plus pressedOffset while pressed.
                        float dx = ((contentWidth - (glyphWidth * scale)) / 2.0f) + pressedShift;
                        float dy = ((contentHeight - (glyphHeight * scale)) / 2.0f) + pressedShift;
                        Matrix glyphMatrix = this.matrix;
                        glyphMatrix.setScale(scale, scale);
                        // Scale is set first and the translation is applied after it, so dx and dy
                        // are in view pixels, not glyph units.
                        glyphMatrix.postTranslate(dx, dy);
                        setImageMatrix(glyphMatrix);
                        if (this.debugBounds) {
                            RectF rectF = this.glyphBounds;
                            rectF.set(0.0f, 0.0f, glyphWidth, glyphHeight);
                            // mapRect gives the glyph bounds relative to the padded content
                            // origin; adding the padding turns them into view coordinates.
                            glyphMatrix.mapRect(rectF);
                            int paddingLeft2 = getPaddingLeft();
                            int paddingTop2 = getPaddingTop();
                            rectF.offset((float) paddingLeft2, (float) paddingTop2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Pressed-state changes arrive here, so the pressedOffset shift is applied or removed on
        // press and release.
        updateGlyphMatrix();
    }

    public final float getGlyphInset() {
        return this.glyphInset;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        if (this.debugBounds) {
            Paint paint = DebugGlyphs.PAINT;
            // The debug rectangle is drawn before the image, so the glyph paints over it.
            DebugGlyphs.drawDebugRect(canvas, this.glyphBounds, 0.25f);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateGlyphMatrix();
    }

    public final void setGlyphInset(float inset) {
        // An unchanged inset skips the recomputation.
        if (this.glyphInset != inset) {
            this.glyphInset = inset;
            updateGlyphMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable can have a different intrinsic size, so the matrix is rebuilt.
        updateGlyphMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateGlyphMatrix();
    }

    public KeypadKeyView(Context context, AttributeSet attributeSet, int backgroundRes, int tintColor, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks attributeSet as omitted and substitutes null.
        this(context, (mask & 2) != 0 ? null : attributeSet, backgroundRes, tintColor);
    }
}
