/*
 * A selectable plan row that inflates a layout with a radio button and plan, price and discount
 * texts. On selection it keeps three things in step: the background drawable, the view's selected
 * state and the radio's checked state. The constructor builds two rounded outlined drawables, one
 * with a normal stroke and one thicker in the primary color, and setSelected swaps between them.
 * Clicks on the radio go to a MultiScreenClickListener, and handleCheckClick resolves a mismatch
 * by running the view's own click. In edit mode no drawables are built.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import binding.BindingDelegate;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.listeners.MultiScreenClickListener;

import app.util.AdsUtils;

public final class HorizontalPlanButton extends RelativeLayout {

    public static final KProperty<Object>[] bindingProperties;
    public final BindingDelegate bindingProperty = AdsUtils.createViewGroupDelegate(this, new HorizontalPlanButtonBindingFactory(this));

    /**
     * Both drawables are null in edit mode, where setSelected then clears the background.
     */
    public final MaterialShapeDrawable unselectedDrawable;

    public final MaterialShapeDrawable selectedDrawable;

    static {
        KProperty[] properties = new KProperty[1];
        // Property reference handed to the binding delegate
        properties[0] = new PropertyReference1Impl(HorizontalPlanButton.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewHorizontalPlanButtonBinding;", 0);
        bindingProperties = properties;
    }

    // Keeps the selection in step with the radio button when the radio itself is clicked
    public static void handleCheckClick(HorizontalPlanButton button) {
        // Example: if the view is not selected but the radio is checked, performClick runs the
        // button's own click listener; when the two already agree, nothing happens.
        if (button.isSelected() != button.getBinding().radio.isChecked()) {
            button.performClick();
        }
    }

    public HorizontalPlanButton(Context context) {
        this(context, null, 0, 6, null);
    }

    private final ViewHorizontalPlanButtonBinding getBinding() {
        return (ViewHorizontalPlanButtonBinding) this.bindingProperty.getValue(this, bindingProperties[0]);
    }

    public final CharSequence getDiscountText() {
        return getBinding().discount.getText();
    }

    public final CharSequence getPlanText() {
        return getBinding().plan.getText();
    }

    public final CharSequence getPriceText() {
        return getBinding().price.getText();
    }

    public final void setDiscountText(CharSequence charSequence) {
        getBinding().discount.setText(charSequence);
        // Null or empty text takes the discount view out of the layout (GONE), so "" hides it
        // while any non-empty text shows it.
        if (charSequence == null || charSequence.length() == 0) {
            getBinding().discount.setVisibility(View.GONE);
        } else {
            getBinding().discount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The background is swapped before the selected state changes, and the radio is updated
        // last so that it mirrors the new state.
        setBackground(selected ? this.selectedDrawable : this.unselectedDrawable);
        super.setSelected(selected);
        getBinding().radio.setChecked(selected);
    }

    public HorizontalPlanButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final void setPlanText(CharSequence charSequence) {
        getBinding().plan.setText(charSequence);
    }

    public final void setPriceText(CharSequence charSequence) {
        getBinding().price.setText(charSequence);
    }

    // Default-arguments constructor: set bits in mask select the default value of that argument
    public HorizontalPlanButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Both drawable fields are final, so each path assigns them: styled drawables in the normal
     * path and null in edit mode.
     */
    public HorizontalPlanButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflation into this view must succeed before getBinding is used; a null result throws
        // IllegalStateException.
        if (inflater.inflate(R.layout.view_horizontal_plan_button, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (!isInEditMode()) {
            float dimension = context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_corners);
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(dimension)));
            ColorStateList fillColor = ColorStateList.valueOf(0);
            materialShapeDrawable.setFillColor(fillColor);
            // The unselected stroke width and color come from a dimension and the
            // subscriptionPlanButtonStrokeNormalColor theme attribute, and the fill stays
            // transparent.
            materialShapeDrawable.setStrokeWidth(context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_stroke));
            materialShapeDrawable.setStrokeColor(ColorStateList.valueOf(AdsUtils.resolveThemeAttrData(context, R.attr.subscriptionPlanButtonStrokeNormalColor)));
            this.unselectedDrawable = materialShapeDrawable;
            MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(dimension)));
            ColorStateList selectedFillColor = ColorStateList.valueOf(0);
            materialShapeDrawable2.setFillColor(selectedFillColor);
            // The selected stroke uses its own dimension and the primary theme color.
            materialShapeDrawable2.setStrokeWidth(context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_stroke_selected));
            materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(AdsUtils.resolveThemeAttrData(context, R.attr.colorPrimary)));
            this.selectedDrawable = materialShapeDrawable2;
            // Keeps the children inside the rounded outline.
            setClipToOutline(true);
            getBinding().radio.setOnClickListener(new MultiScreenClickListener(this, 13));
            int[] planButtonAttrs = R.styleable.PlanButton;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, planButtonAttrs, 0, 0);
            // The radio tint comes from planButtonStrokeColor, and the TypedArray is recycled
            // right after this single read.
            getBinding().radio.setButtonTintList(obtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonStrokeColor));
            obtainStyledAttributes.recycle();
            // The view starts with the unselected drawable; later changes go through setSelected.
            setBackground(materialShapeDrawable);
            return;
        }
        this.unselectedDrawable = null;
        this.selectedDrawable = null;
    }
}
