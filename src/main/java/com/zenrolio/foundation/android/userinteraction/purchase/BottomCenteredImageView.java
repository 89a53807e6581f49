/*
 * Shows an image scaled to fit inside the view's padded area, centered horizontally and pushed
 * down to the bottom edge. The constructor switches the view to matrix scaling and then computes
 * the image matrix once. It does this right away if the view is already laid out with no layout
 * pending, or else after the first layout change, when the width and height are known.
 * updateImageMatrix builds that matrix from the drawable's intrinsic size and the view's size
 * minus padding.
 */
package com.zenrolio.foundation.android.userinteraction.purchase;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomCenteredImageView extends AppCompatImageView {
    public BottomCenteredImageView(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor replaces both the attribute
        // set and the style with null and 0.
        this(context, null, 0, 6, null);
    }

    public BottomCenteredImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BottomCenteredImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setScaleType(ScaleType.MATRIX);
        // Before a layout the width and height are 0, which would give a scale of min(0 / w, 0 /
        // h) = 0. The listener defers the work until real sizes exist.
        if (!isLaidOut() || isLayoutRequested()) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    // Removed first, so the matrix is computed after one layout only.
                    view.removeOnLayoutChangeListener(this);
                    BottomCenteredImageView.this.updateImageMatrix();
                }
            });
        } else {
            updateImageMatrix();
        }
    }

    // Scales the drawable to fit, centers it horizontally and aligns it to the bottom.
    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        Matrix matrix;
        if (drawable != null) {
            int width = getWidth();
            int paddingLeft = getPaddingLeft();
            int availableWidth = width - (getPaddingRight() + paddingLeft);
            int height = getHeight();
            int paddingTop = getPaddingTop();
            int availableHeight = height - (getPaddingBottom() + paddingTop);
            float widthF = availableWidth;
            float heightF = availableHeight;
            // The smaller ratio makes the whole image fit: for a 300 by 400 area and a 100 by 100
            // drawable, scale is min(3, 4) = 3.
            float scale = Math.min(widthF / drawable.getIntrinsicWidth(), heightF / drawable.getIntrinsicHeight());
            float verticalSpace = heightF - drawable.getIntrinsicHeight() * scale;
            // All spare height goes above the image, aligning it to the bottom; in the example
            // that is 400 - 300 = 100.
            float dy = verticalSpace < 0.0f ? 0.0f : verticalSpace;
            float horizontalSpace = widthF - drawable.getIntrinsicWidth() * scale;
            // Half the spare width on each side centers the image; for a 400 by 300 area the same
            // drawable gets scale 3 and dx = (400 - 300) / 2 = 50.
            float dx = (!(horizontalSpace < 0.0f) ? horizontalSpace : 0.0f) / 2.0f;
            Matrix translateMatrix = new Matrix();
            translateMatrix.setTranslate(dx, dy);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scale, scale);
            matrix = new Matrix(translateMatrix);
            // preConcat applies the scale before the translation, so the offsets are in view
            // pixels and are not themselves scaled.
            matrix.preConcat(scaleMatrix);
        } else {
            matrix = null;
        }
        setImageMatrix(matrix);
    }

    public BottomCenteredImageView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
