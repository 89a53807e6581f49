/*
 * Draws a drawable scaled to cover the view, like a center crop, but the visible window is placed
 * by two fractions from 0.0 to 1.0. The fractions live in observable delegates that recompute the
 * image matrix on each change. onSizeChanged recomputes it as well, so the crop follows both
 * offset and size changes. updateImageMatrix finds the visible window in image pixels and maps it
 * onto the padded content area.
 */
package com.zenrolio.calculator.tutorial;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.CropImageStyleable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CropImageView extends AppCompatImageView {
    /**
     * Property references handed to the delegates: index 0 is the horizontal offset, index 1 the
     * vertical.
     */
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(CropImageView.class, "horizontalOffsetPercent", "getHorizontalOffsetPercent()F", 0), new MutablePropertyReference1Impl(CropImageView.class, "verticalOffsetPercent", "getVerticalOffsetPercent()F", 0)};
    public final HorizontalOffsetListener horizontalOffsetDelegate;
    public final VerticalOffsetListener verticalOffsetDelegate;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public CropImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CropImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CropImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Float valueOf = Float.valueOf(0.5f);
        // The delegates must exist before the setters below, which go through them.
        this.horizontalOffsetDelegate = new HorizontalOffsetListener(valueOf, this);
        this.verticalOffsetDelegate = new VerticalOffsetListener(valueOf, this);
        // MATRIX scale type makes the view draw with the matrix from updateImageMatrix instead of
        // scaling the image itself.
        setScaleType(ImageView.ScaleType.MATRIX);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CropImageStyleable.CROP_IMAGE_VIEW, 0, 0);
        // Attribute index 0 is the horizontal offset and 1 the vertical; with base and pbase both
        // 1, getFraction returns the fraction as written, or 0.5 (centered) when the attribute is
        // absent.
        setHorizontalOffsetPercent(obtainStyledAttributes.getFraction(0, 1, 1, 0.5f));
        setVerticalOffsetPercent(obtainStyledAttributes.getFraction(1, 1, 1, 0.5f));
        obtainStyledAttributes.recycle();
    }

    public CropImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void updateImageMatrix() {
        float width = ((float) ((getWidth() - getPaddingLeft()) - getPaddingRight()));
        float height = ((float) ((getHeight() - getPaddingTop()) - getPaddingBottom()));
        Drawable drawable = getDrawable();
        // No drawable, or a non-positive intrinsic width or height such as the -1 of drawables
        // without an intrinsic size, leaves the matrix unchanged.
        if (drawable != null) {
            Integer valueOf = Integer.valueOf(drawable.getIntrinsicWidth());
            Integer valueOf2 = valueOf.intValue() > 0 ? valueOf : null;
            if (valueOf2 != null) {
                int imageWidthPx = valueOf2.intValue();
                Drawable drawable2 = getDrawable();
                if (drawable2 != null) {
                    Integer valueOf3 = Integer.valueOf(drawable2.getIntrinsicHeight());
                    Integer valueOf4 = valueOf3.intValue() > 0 ? valueOf3 : null;
                    if (valueOf4 != null) {
                        int imageHeightPx = valueOf4.intValue();
                        float imageWidth = (float) imageWidthPx;
                        float imageHeight = (float) imageHeightPx;
                        // Picks the scale that covers the content area: a relatively wider image
                        // fits its height and has its width cropped, and otherwise the reverse.
                        // Example: a 200x100 image in a 100x100 area gives 200*100 > 100*100, so
                        // scale = 100/100 = 1.
                        float scale = !(imageWidth * height > imageHeight * width) ? width / imageWidth : height / imageHeight;
                        float windowWidth = width / scale;
                        float windowHeight = height / scale;
                        // The window slides only over the cropped-away span: continuing the
                        // example, the window is 100x100 and left = (200 - 100) * 0.5 = 50, so 0.0
                        // shows the left edge and 1.0 the right.
                        float windowLeft = (imageWidth - windowWidth) * getHorizontalOffsetPercent();
                        float windowTop = (imageHeight - windowHeight) * getVerticalOffsetPercent();
                        Matrix imageMatrix = getImageMatrix();
                        // The window has the content area's aspect ratio, so FILL maps it with a
                        // uniform scale plus a translation.
                        imageMatrix.setRectToRect(new RectF(windowLeft, windowTop, windowWidth + windowLeft, windowHeight + windowTop), new RectF(0.0f, 0.0f, width, height), Matrix.ScaleToFit.FILL);
                        setImageMatrix(imageMatrix);
                    }
                }
            }
        }
    }

    public final float getHorizontalOffsetPercent() {
        return ((Number) this.horizontalOffsetDelegate.getValue(this, PROPERTIES[0])).floatValue();
    }

    public final float getVerticalOffsetPercent() {
        return ((Number) this.verticalOffsetDelegate.getValue(this, PROPERTIES[1])).floatValue();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes after a resize, since both the scale and the window depend on the content
        // size.
        updateImageMatrix();
    }

    public final void setHorizontalOffsetPercent(float offsetPercent) {
        this.horizontalOffsetDelegate.setValue(this, PROPERTIES[0], Float.valueOf(offsetPercent));
    }

    public final void setVerticalOffsetPercent(float offsetPercent) {
        this.verticalOffsetDelegate.setValue(this, PROPERTIES[1], Float.valueOf(offsetPercent));
    }
}
