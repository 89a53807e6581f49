/*
 * A MaterialButton with fully rounded corners. At run time the constructor gives it a rounded
 * shape whose corner size is a 0.5 fraction of the shape's bounds, so the corners follow later
 * resizing. In the layout editor, onLayout instead rebuilds the shape from the measured height
 * after each layout pass. The mask constructors fill in a null attribute set and the theme's
 * materialButtonStyle before reaching the three-argument constructor.
 */
package com.zenrolio.foundation.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundedMaterialButton extends MaterialButton {
    // Default-arguments constructor: set bits in mask mark arguments that take their default value
    public RoundedMaterialButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker kotlinDefaultMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.materialButtonStyle : defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so that getHeight returns the height just laid out. A button 48 pixels
        // tall gets 24-pixel corners, which gives semicircular ends.
        super.onLayout(changed, left, top, right, bottom);
        // In the layout editor the corners are computed from the measured height
        if (isInEditMode()) {
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            float value = 0.5f;
            builder.setAllCornerSizes(new AbsoluteCornerSize((float) getHeight() * value));
            builder.setAllCorners(new RoundedCornerTreatment());
            setShapeAppearanceModel(builder.build());
        }
    }

    public RoundedMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Applied after super, so it replaces whatever shape the style or attrs gave. It is
        // skipped in edit mode, where onLayout sets the shape instead.
        if (!isInEditMode()) {
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            float value = 0.5f;
            builder.setAllCornerSizes(new RelativeCornerSize(value));
            builder.setAllCorners(new RoundedCornerTreatment());
            setShapeAppearanceModel(builder.build());
        }
    }

    public RoundedMaterialButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public RoundedMaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

}
