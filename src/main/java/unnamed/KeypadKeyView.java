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

/**
 * Key view that scales and centres its glyph through its own image matrix and shifts it down and
 * right while pressed.
 */
public abstract class KeypadKeyView extends AppCompatImageView {
    public final RectF glyphBounds;
    public final boolean debugBounds;
    public final float pressedOffset;
    public float glyphInset;
    public final Matrix matrix = new Matrix();

    public KeypadKeyView(Context context, int i, int i2) {
        // Mask 2 passes a null AttributeSet to the main constructor.
        this(context, null, i, i2, 2, null);
        context.getClass();
    }

    public KeypadKeyView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet);
        context.getClass();
        Paint paint = DebugGlyphs.PAINT;
        // Glyph bounds are drawn only when debug settings are enabled and the stored
        // DEBUG_KEYPAD_GLYPH_BOUNDS flag is also true.
        this.debugBounds = DebugSettings.isEnabled2() && ((PreferenceStore2) ApplicationBase.getSharedComponent()).getBoolean("DEBUG_KEYPAD_GLYPH_BOUNDS", false);
        this.glyphBounds = new RectF();
        Context context2 = getContext();
        context2.getClass();
        this.pressedOffset = (float) context2.getResources().getDimensionPixelOffset(R.dimen.keypad_key_pressed_glyph_offset);
        setClickable(true);
        setSoundEffectsEnabled(false);
        // MATRIX scale type is needed, or the matrix built in updateGlyphMatrix would be ignored.
        setScaleType(ImageView.ScaleType.MATRIX);
        applyStyle(i, i2);
    }

    public final void applyStyle(int i, int i2) {
        setBackgroundResource(i);
        setPadding(0, 0, 0, 0);
        ColorStateList valueOf = ColorStateList.valueOf(i2);
        valueOf.getClass();
        setImageTintList(valueOf);
    }

    /**
     * Rebuilds the glyph scale and offset. Does nothing until the drawable has a positive
     * intrinsic size and the content area is larger than twice the inset on both axes.
     */
    public final void updateGlyphMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float f = (float) drawable.getIntrinsicWidth();
            float f2 = (float) drawable.getIntrinsicHeight();
            if (f > 0.0f && f2 > 0.0f) {
                float paddingLeft = (((float) getWidth()) - ((float) getPaddingLeft())) - ((float) getPaddingRight());
                float paddingTop = (((float) getHeight()) - ((float) getPaddingTop())) - ((float) getPaddingBottom());
                if (paddingLeft > 0.0f && paddingTop > 0.0f) {
                    float f3 = this.glyphInset;
                    float f4 = paddingLeft - (f3 * 2.0f);
                    float f5 = paddingTop - (f3 * 2.0f);
                    if (f4 > 0.0f && f5 > 0.0f) {
                        // Scale is capped at 1 and fits both the inset width and the inset
                        // height. For example, a 100x100 glyph in an 80x80 inset
                        // area gives min(1, 0.8, 0.8) = 0.8.
                        float min = Math.min(Math.min(1.0f, f4 / f), f5 / f2);
                        float f6 = 0.0f;
                        if (isPressed()) {
                            f6 = this.pressedOffset;
                        }
                        // Centres within the padded area, ignoring the inset, then adds the
                        // pressed offset to both axes.
                        float f7 = ((paddingLeft - (f * min)) / 2.0f) + f6;
                        float f8 = ((paddingTop - (f2 * min)) / 2.0f) + f6;
                        Matrix matrix2 = this.matrix;
                        matrix2.setScale(min, min);
                        matrix2.postTranslate(f7, f8);
                        setImageMatrix(matrix2);
                        // The debug rectangle is mapped through the same matrix and shifted by the
                        // padding, so it outlines the glyph as drawn.
                        if (this.debugBounds) {
                            RectF rectF = this.glyphBounds;
                            rectF.set(0.0f, 0.0f, f, f2);
                            matrix2.mapRect(rectF);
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
        updateGlyphMatrix();
    }

    public final float getGlyphInset() {
        return this.glyphInset;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // The outline is drawn first, so the glyph paints over it.
        if (this.debugBounds) {
            Paint paint = DebugGlyphs.PAINT;
            DebugGlyphs.drawDebugRect(canvas, this.glyphBounds, 0.25f);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        updateGlyphMatrix();
    }

    public final void setGlyphInset(float f) {
        // An unchanged inset skips the rebuild.
        if (this.glyphInset != f) {
            this.glyphInset = f;
            updateGlyphMatrix();
        }
    }

    /**
     * A new drawable changes the intrinsic size the scale is based on.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateGlyphMatrix();
    }

    /**
     * A new resource changes the intrinsic size the scale is based on.
     */
    @Override
    public void setImageResource(int i) {
        super.setImageResource(i);
        updateGlyphMatrix();
    }

    public KeypadKeyView(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, i, i2);
    }
}
