/*
 * FrameLayout exposing a float buttonsAlpha property. The property is stored in a
 * ButtonsAlphaObserver, and each set copies the value onto this layout's first child as its alpha.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CollapseDragger extends FrameLayout {

    /**
     * Index 0 is the buttonsAlpha property reference that getButtonsAlpha and setButtonsAlpha pass
     * to the delegate.
     */
    public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(CollapseDragger.class, "buttonsAlpha", "getButtonsAlpha()F", 0)};
    public final ButtonsAlphaObserver buttonsAlphaObserver;

    public CollapseDragger(Context context) {
        this(context, null);
    }

    public CollapseDragger(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Starts at 0, but this starting value is not applied to the child: afterChange runs only
        // on a set. The child keeps its laid-out alpha until setButtonsAlpha is first called.
        Float initialAlpha = 0.0F;
        this.buttonsAlphaObserver = new ButtonsAlphaObserver(initialAlpha, this);
    }

    public final float getButtonsAlpha() {
        KProperty property = properties[0];
        return ((Number) this.buttonsAlphaObserver.getValue(this, property)).floatValue();
    }

    public final void setButtonsAlpha(float alpha) {
        KProperty property = properties[0];
        Float value = alpha;
        this.buttonsAlphaObserver.setValue(this, property, value);
    }

    // Default-arguments constructor: bit 2 of mask marks an omitted attributeSet.
    public CollapseDragger(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
