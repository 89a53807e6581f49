/*
 * Observable delegate for the vertical crop offset: values from 0.0 to 1.0 inclusive are accepted
 * and trigger the view's updateImageMatrix.
 */
package com.zenrolio.calculator.tutorial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class VerticalOffsetListener extends ObservableProperty {
    public final CropImageView view;

    public VerticalOffsetListener(Object initialValue, CropImageView cropImageView) {
        super(initialValue);
        this.view = cropImageView;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
        float floatValue = ((Number) newValue).floatValue();
        ((Number) oldValue).floatValue();
        // afterChange runs after storing, so -0.1 stays stored yet throws
        // IllegalArgumentException; 0.0 and 1.0 pass.
        if (0.0f > floatValue || floatValue > 1.0f) {
            Intrinsics.throwIllegalArgument("Offset values must be a float between 0.0 and 1.0");
            return;
        }
        KProperty[] kPropertyArr = CropImageView.PROPERTIES;
        this.view.updateImageMatrix();
    }
}
