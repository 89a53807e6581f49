/*
 * A plan choice button that inflates a layout with plan, discount price and price text views, and
 * exposes each text through getter and setter pairs that go through a view binding delegate.
 * Outside edit mode, the constructor builds a rounded outlined background that switches from a
 * thin stroke to a thicker primary-color stroke when the view is selected. It also applies text
 * colors from the PlanButton attributes and strikes through the price. Binding access depends on
 * the layout having been inflated into this view first.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingDelegate;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlanButtonBinding;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.util.AdsUtils;

public final class DiscountPlanButton extends ConstraintLayout {
    /**
     * The single property reference passed to the delegate on every getBinding call.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * A delegate built from a DiscountPlanButtonBindingFactory, which binds
     * ViewDiscountPlanButtonBinding to this view group.
     */
    public final BindingDelegate bindingProperty = AdsUtils.createViewGroupDelegate(this, new DiscountPlanButtonBindingFactory(this));

    static {
        KProperty[] properties = new KProperty[1];
        // Property reference handed to the binding delegate
        properties[0] = new PropertyReference1Impl(DiscountPlanButton.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewDiscountPlanButtonBinding;", 0);
        bindingProperties = properties;
    }

    public DiscountPlanButton(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Every text accessor below resolves the binding through the delegate using the one stored
     * property reference.
     */
    private final ViewDiscountPlanButtonBinding getBinding() {
        return (ViewDiscountPlanButtonBinding) this.bindingProperty.getValue(this, bindingProperties[0]);
    }

    public final CharSequence getDiscountPriceText() {
        return getBinding().discountPrice.getText();
    }

    public final CharSequence getPlanText() {
        return getBinding().plan.getText();
    }

    public final CharSequence getPriceText() {
        return getBinding().price.getText();
    }

    public DiscountPlanButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final void setDiscountPriceText(CharSequence charSequence) {
        getBinding().discountPrice.setText(charSequence);
    }

    public final void setPlanText(CharSequence charSequence) {
        getBinding().plan.setText(charSequence);
    }

    public final void setPriceText(CharSequence charSequence) {
        getBinding().price.setText(charSequence);
    }

    // Default-arguments constructor: set bits in mask select the default value of that argument
    public DiscountPlanButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Inflation comes first because every later binding access needs the child views in place.
     */
    public DiscountPlanButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the layout's views as children of this button; a null result stops
        // construction with IllegalStateException.
        if (inflater.inflate(R.layout.view_discount_plan_button, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Layout previews skip the styling and keep only the inflated children.
        if (!isInEditMode()) {
            // Clipping to the outline keeps the children inside the rounded background shape.
            setClipToOutline(true);
            float dimension = context.getResources().getDimension(R.dimen.subscription_plan_button_corners);
            int[] planButtonAttrs = R.styleable.PlanButton;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, planButtonAttrs, 0, 0);
            // The primary theme color becomes the stroke of the selected state.
            int primaryColor = AdsUtils.resolveThemeAttrData(context, R.attr.colorPrimary);
            // TypedArray returns null for an unset color, so planButtonStrokeColor may be absent.
            ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonStrokeColor);
            // The empty state set picks the list's default color. textColorSecondary is used when
            // the attribute is unset or no entry matches.
            int secondaryColor = AdsUtils.resolveThemeAttrData(context, android.R.attr.textColorSecondary);
            // Example: with planButtonStrokeColor unset, the unselected stroke is
            // textColorSecondary; with a list whose default entry is red, the stroke is red.
            int colorForState = colorStateList != null ? colorStateList.getColorForState(new int[0], secondaryColor) : secondaryColor;
            // Unselected background: a transparent fill (color 0) with a thin outline.
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(dimension)));
            ColorStateList fillColor = ColorStateList.valueOf(0);
            materialShapeDrawable.setFillColor(fillColor);
            // The width uses the system display density, not the context's: at density 2.0 this
            // stroke is 2px, and the selected one below is 4px.
            materialShapeDrawable.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 1.0f);
            ColorStateList strokeColor = ColorStateList.valueOf(colorForState);
            materialShapeDrawable.setStrokeColor(strokeColor);
            MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(dimension)));
            ColorStateList selectedFillColor = ColorStateList.valueOf(0);
            materialShapeDrawable2.setFillColor(selectedFillColor);
            materialShapeDrawable2.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 2.0f);
            ColorStateList selectedStrokeColor = ColorStateList.valueOf(primaryColor);
            materialShapeDrawable2.setStrokeColor(selectedStrokeColor);
            StateListDrawable stateListDrawable = new StateListDrawable();
            // StateListDrawable picks the first matching entry, so the selected entry must come
            // before the wildcard, which matches every state.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, materialShapeDrawable2);
            stateListDrawable.addState(StateSet.WILD_CARD, materialShapeDrawable);
            setBackground(stateListDrawable);
            // Each text view's color comes from its own PlanButton attribute.
            getBinding().plan.setTextColor(obtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonTextColor));
            getBinding().discountPrice.setTextColor(obtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonDiscountPriceTextColor));
            getBinding().price.setTextColor(obtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonPriceTextColor));
            // Recycled only after the last attribute read, since a recycled TypedArray must not be
            // read.
            obtainStyledAttributes.recycle();
            // Strike-through paint flag
            getBinding().price.setPaintFlags(getBinding().price.getPaintFlags() | 16);
        }
    }
}
