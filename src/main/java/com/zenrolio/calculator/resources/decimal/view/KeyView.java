/*
 * A hand-drawn calculator key made of an optional shadow, a state-aware background and a glyph
 * inside a centered square. The constructor reads the drawables, offsets and the tall and short
 * row weights from styled attributes and dimension resources. onSizeChanged and the keypad call
 * updateBounds to recompute the glyph square and the drawable bounds. onDraw paints shadow,
 * background and glyph in that order, shifting the glyph while pressed. Shadow transparency is a
 * property backed by ShadowAlphaObserver, which updates the shadow drawable on each set.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.ApplicationBase;

import unnamed.DebugGlyphs;
import unnamed.DebugSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.KeyValuePreferences;
import unnamed.KeyOutlineProvider;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class KeyView extends View {
    public final Drawable backgroundDrawable;
    public final Rect buttonBounds;
    public final float cornerRadius;
    public final boolean debugGlyphBounds;
    public final boolean shadowEnabled;
    public final Drawable shadowDrawable;
    public final ShadowAlphaObserver shadowAlphaDelegate;
    public final int shadowOffset;
    public final Rect glyphBounds;
    /**
     * Not final, so setGlyphAttr can swap the glyph after construction.
     */
    public Drawable glyphDrawable;
    public final int glyphPressedOffset;
    public final boolean shortButton;
    public static final KProperty[] properties = {new PropertyReference1Impl(KeyView.class, "shadowAlpha", "getShadowAlpha()F", 0)};
    /**
     * Both weights start from dimension resources and are later overwritten by
     * KeypadView.updateWeights. Their ratio shrinks the glyph square on tall keys.
     */
    public float shortWeight;
    public float tallWeight;

    public KeyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The delegate starts at full opacity, but the shadow drawable's own alpha changes only
        // when setShadowAlpha is called.
        ShadowAlphaObserver shadowAlphaObserver = new ShadowAlphaObserver(Float.valueOf(1.0f), this);
        this.shadowAlphaDelegate = shadowAlphaObserver;
        // Attribute indices used below are 3 for background, 0 for the shadow flag, 2 for the
        // short-button flag and 1 for the glyph. A missing background, short-button flag or glyph
        // ends construction with an IllegalStateException naming it. The shadow flag defaults to
        // false.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.KeyView, 0, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(3);
        if (drawable != null) {
            this.backgroundDrawable = drawable;
            this.shadowEnabled = obtainStyledAttributes.getBoolean(0, false);
            // hasValue is checked because getBoolean alone cannot tell a missing flag from false.
            if (obtainStyledAttributes.hasValue(2)) {
                this.shortButton = obtainStyledAttributes.getBoolean(2, false);
                Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
                if (drawable2 != null) {
                    this.glyphDrawable = drawable2;
                    obtainStyledAttributes.recycle();
                    // The shadow drawable is loaded for every key, even when shadowEnabled is
                    // false, and ShadowAlphaObserver sets its alpha regardless of that flag.
                    Drawable drawable3 = AppCompatResources.getDrawable(context, R.drawable.key_shadow);
                    if (drawable3 != null) {
                        this.shadowDrawable = drawable3;
                        this.cornerRadius = getResources().getDimension(R.dimen.key_corner_radius);
                        this.glyphPressedOffset = getResources().getDimensionPixelOffset(R.dimen.key_glyph_pressed_offset);
                        this.shadowOffset = getResources().getDimensionPixelOffset(R.dimen.key_shadow_offset);
                        TypedValue typedValue = new TypedValue();
                        // resolveRefs true follows resource references, so getFloat reads the
                        // final float value.
                        getResources().getValue(R.dimen.key_tall_weight, typedValue, true);
                        this.tallWeight = typedValue.getFloat();
                        TypedValue typedValue2 = new TypedValue();
                        getResources().getValue(R.dimen.key_short_weight, typedValue2, true);
                        this.shortWeight = typedValue2.getFloat();
                        setOutlineProvider(new KeyOutlineProvider(this));
                        this.buttonBounds = new Rect();
                        this.glyphBounds = new Rect();
                        this.debugGlyphBounds = DebugSettings.isEnabled2() && ((KeyValuePreferences) ApplicationBase.getSharedComponent()).getBoolean("DEBUG_KEYPAD_GLYPH_BOUNDS", false);
                        return;
                    }
                    Intrinsics.throwIllegalState("Shadow drawable not found");
                    throw null;
                }
                Intrinsics.throwIllegalState("Glyph drawable not specified");
                throw null;
            }
            Intrinsics.throwIllegalState("isShortButton attribute not specified");
            throw null;
        }
        Intrinsics.throwIllegalState("Background drawable not specified");
        throw null;
    }

    private final float getButtonsProportion() {
        // Short-to-tall ratio; for example, weights 1.0 and 1.5 give about 0.667.
        return this.shortWeight / this.tallWeight;
    }

    public final float getShadowAlpha() {
        return ((Number) this.shadowAlphaDelegate.getValue(this, properties[0])).floatValue();
    }

    public final void setShadowAlpha(float alpha) {
        this.shadowAlphaDelegate.setValue(this, properties[0], Float.valueOf(alpha));
    }

    // Centers a square glyph area in the key and keeps a shifted copy for the pressed state
    public final void updateBounds() {
        // Example: a 200x150 tall key with ratio 0.667 uses height 100, so min is 100 and the
        // square spans 50,25 to 150,125. A short 200x150 key uses the full 150, so min is 150 and
        // the square spans 25,0 to 175,150.
        int height = this.shortButton ? getHeight() : (int) (((float) getHeight()) * getButtonsProportion());
        int min = Math.min(getWidth(), height);
        int left = (getWidth() - min) / 2;
        int top = (getHeight() - min) / 2;
        int right = (getWidth() + min) / 2;
        int bottom = (getHeight() + min) / 2;
        Rect rect = this.buttonBounds;
        rect.set(left, top, right, bottom);
        // glyphBounds is the pressed position: the same square moved right and down by
        // glyphPressedOffset.
        Rect buttonCopy = new Rect(rect);
        Rect glyphRect = this.glyphBounds;
        glyphRect.set(buttonCopy);
        int pressedOffset = this.glyphPressedOffset;
        glyphRect.offset(pressedOffset, pressedOffset);
        // The background fills the whole view, while the shadow extends shadowOffset beyond each
        // edge.
        this.backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
        if (this.shadowEnabled) {
            int offset = this.shadowOffset;
            this.shadowDrawable.setBounds(-offset, -offset, getWidth() + offset, getHeight() + offset);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // No shadow is painted while the key is pressed, and a disabled shadow is never painted.
        if (this.shadowEnabled && !isPressed()) {
            this.shadowDrawable.draw(canvas);
        }
        this.backgroundDrawable.draw(canvas);
        Rect rect = isPressed() ? this.glyphBounds : this.buttonBounds;
        // The debug outline is drawn under the glyph, using the same rectangle the glyph is about
        // to receive.
        if (this.debugGlyphBounds) {
            RectF debugRect = DebugGlyphs.RECT;
            debugRect.set(rect);
            DebugGlyphs.drawDebugRect(canvas, debugRect, 0.0f);
        }
        // Bounds are set on every draw, so a glyph swapped in by setGlyphAttr picks up the current
        // square without another updateBounds call.
        this.glyphDrawable.setBounds(rect);
        this.glyphDrawable.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds depend on width and height, so they are rebuilt on every size change.
        updateBounds();
    }

    @Override
    public final void refreshDrawableState() {
        super.refreshDrawableState();
        // Passes the pressed state and the other drawable states to the background drawable.
        // invalidate then repaints, so onDraw also switches the glyph rectangle and the shadow.
        this.backgroundDrawable.setState(getDrawableState());
        invalidate();
    }

    public final void setGlyphAttr(int attr) {
        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute to a resource id. If no drawable comes back, an
        // IllegalArgumentException is thrown and the previous glyph stays.
        getContext().getTheme().resolveAttribute(attr, typedValue, true);
        Drawable drawable = AppCompatResources.getDrawable(getContext(), typedValue.resourceId);
        if (drawable != null) {
            this.glyphDrawable = drawable;
            invalidate();
            return;
        }
        Intrinsics.throwIllegalArgument("Cannot load drawable");
    }

    public KeyView(Context context) {
        this(context, null, 2, null);
    }

    public KeyView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
