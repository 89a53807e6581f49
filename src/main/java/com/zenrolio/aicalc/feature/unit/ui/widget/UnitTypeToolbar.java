/*
 * A toolbar row for the unit screen that holds a navigation icon and a unit category list. Its
 * constructor sizes the row to the screen height, inflates view_toolbar_unit into itself and wires
 * the icon container's click. It then sets or hides the icon according to the styled attributes.
 * Children are reached through a ViewBindingDelegate built from UnitTypeToolbarBindingFactory.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrolio.aicalc.feature.unit.databinding.ViewToolbarUnitBinding;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.ClickListeners;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.DisplayInfo;
import unnamed.DisplayInfoReader;
import unnamed.NavigationClickAction;
import unnamed.NullaryFunction;
import unnamed.ScreenHeight;
import unnamed.Styleables;
import unnamed.UiUtils;
import unnamed.ViewBindingDelegate;

public final class UnitTypeToolbar extends LinearLayout {

    public static final PropertyReference1Impl[] bindingProperties = {new PropertyReference1Impl(UnitTypeToolbar.class, "binding", "getBinding()Lcom/zenrolio/aicalc/feature/unit/databinding/ViewToolbarUnitBinding;", 0)};
    public final ViewBindingDelegate binding$delegate;
    public NullaryFunction onNavigationClick;

    public UnitTypeToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.binding$delegate = new ViewBindingDelegate(new UnitTypeToolbarBindingFactory(this));
        // Display info is read once and cached in UiUtils.displayInfo, so later toolbars reuse it
        // instead of reading it again.
        DisplayInfo displayInfo = UiUtils.displayInfo;
        if (displayInfo == null) {
            displayInfo = DisplayInfoReader.read(context);
            UiUtils.displayInfo = displayInfo;
        }
        float height = displayInfo.height;
        // Screens taller than ScreenHeight.SMALL get app_toolbar_min_height. A height equal to or
        // below it gets the small dimension, since Float.compare then returns 0 or less.
        setMinimumHeight(Float.compare(height, ScreenHeight.SMALL) > 0 ? context.getResources().getDimensionPixelSize(R.dimen.app_toolbar_min_height) : context.getResources().getDimensionPixelSize(R.dimen.app_toolbar_min_height_small));
        inflate(context, R.layout.view_toolbar_unit, this);
        ClickListeners.setOnClick(getBinding().navigationIconContainer, new NavigationClickAction(this, 24));
        // The styled attributes are read after inflation so the icon view already exists. The
        // TypedArray is recycled once reading is done.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.UNIT_TYPE_TOOLBAR, 0, 0);
        // -1 marks the icon attribute as unset. In that case the icon is hidden (8 is View.GONE)
        // and no tint is read.
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(2, -1);
        if (resourceId != -1) {
            getBinding().navigationIcon.setImageResource(resourceId);
            // A tint is applied only when one is given, and only together with an icon.
            ColorStateList colorStateList = typedArrayObtainStyledAttributes.getColorStateList(3);
            if (colorStateList != null) {
                getBinding().navigationIcon.setImageTintList(colorStateList);
            }
        } else {
            getBinding().navigationIcon.setVisibility(8);
        }
        typedArrayObtainStyledAttributes.recycle();
    }

    public final ViewToolbarUnitBinding getBinding() {
        return (ViewToolbarUnitBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    public final NullaryFunction getOnNavigationClick() {
        return this.onNavigationClick;
    }

    public final void setOnNavigationClick(NullaryFunction onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }

    public UnitTypeToolbar(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Bit 2 of flags replaces attributeSet with null; the one-argument constructor passes 2.
     */
    public UnitTypeToolbar(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
