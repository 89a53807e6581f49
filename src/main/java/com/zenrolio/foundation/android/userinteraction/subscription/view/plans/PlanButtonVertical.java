/*
 * Builds a subscription plan button whose title, price and struck-through original price come from
 * an inflated vertical layout, reached through a view-binding delegate. The main constructor
 * inflates the layout, runs the base initialize, then gives each label a weight of the theme's
 * subscription font. setData shows or hides the two price labels from the option's loading flag
 * and original price. The period, progress and primary views the base class asks for are created
 * lazily on first use.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonVerticalBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.PlanButtonAction;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.StateErrors;
import unnamed.SubscriptionOption;
import unnamed.SubscriptionPriceButton;
import unnamed.ThemeAttributes;
import unnamed.TypefaceFactory;
import unnamed.TypefaceWeight;
import unnamed.ViewBindingDelegate;

public final class PlanButtonVertical extends SubscriptionPriceButton {

    /**
     * Property handle passed as the key to the binding delegate in getBinding; index 0 is its only
     * entry.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(PlanButtonVertical.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPlanButtonVerticalBinding;", 0)};
    /**
     * Builds the binding through VerticalPlanButtonBindingFactory, which binds this view itself.
     */
    public final ViewBindingDelegate bindingDelegate;
    public final Lazy periodLazy;
    public final Lazy progressLazy;
    public final Lazy primaryViewLazy;

    public PlanButtonVertical(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the three-argument constructor receive defStyleAttr 0 while keeping
        // attributeSet; the getClass call throws NullPointerException on a null context.
        this(context, attributeSet, 0, 4, null);
        context.getClass();
    }

    public PlanButtonVertical(Context context) {
        // Mask 6 sets both bits, so attributeSet becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
        context.getClass();
    }

    public PlanButtonVertical(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.bindingDelegate = new ViewBindingDelegate(new VerticalPlanButtonBindingFactory(this));
        // Each lazy runs PlanButtonAction with index 0, 1 or 2 once, on first access, with no
        // locking because the mode is NONE.
        this.periodLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanButtonAction(this, 0));
        this.progressLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanButtonAction(this, 1));
        this.primaryViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanButtonAction(this, 2));
        Context inflaterContext = this.getContext();
        inflaterContext.getClass();
        LayoutInflater inflater = LayoutInflater.from(inflaterContext);
        inflater.getClass();
        // Inflates with attachToRoot true into this view; a null result goes to
        // StateErrors.throwIllegalState, and the throw null after it keeps the branch from falling
        // through.
        if (inflater.inflate(R.layout.view_plan_button_vertical, this, true) == null) {
            StateErrors.throwIllegalState("Required value was null.");
            throw null;
        } else {
            // The labels are read through getBinding only after this point, once the layout's
            // children have been added.
            super.initialize();
            Context labelContext = this.getContext();
            // One typeface resolved from the theme attribute is reused at three weights: medium
            // for the title, bold for the price and regular for the original price.
            Typeface typeface = ThemeAttributes.resolveTypeface(labelContext, R.attr.subscriptionFontFamily);
            TextView label = this.getBinding().title;
            labelContext = this.getContext();
            labelContext.getClass();
            label.setTypeface(TypefaceFactory.create(labelContext, typeface, TypefaceWeight.MEDIUM));
            label = this.getBinding().price;
            labelContext = this.getContext();
            labelContext.getClass();
            label.setTypeface(TypefaceFactory.create(labelContext, typeface, TypefaceWeight.BOLD));
            label = this.getBinding().originalPrice;
            labelContext = this.getContext();
            labelContext.getClass();
            label.setTypeface(TypefaceFactory.create(labelContext, typeface, TypefaceWeight.REGULAR));
            // Strike-through flag for the original price
            this.getBinding().originalPrice.setPaintFlags(this.getBinding().price.getPaintFlags() | 16);
        }
    }

    public PlanButtonVertical(Context context, AttributeSet attributeSet, int defStyleAttr, int whichMagicNumberIsThis, DefaultConstructorMarker defConstructorMarker) {
        // Bit 2 of the mask swaps attributeSet for null and bit 4 swaps defStyleAttr for 0; for
        // example, mask 6 gives (context, null, 0).
        this(context, (whichMagicNumberIsThis & 2) != 0 ? null : attributeSet, (whichMagicNumberIsThis & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessors let other code reach the binding's price, progress indicator and title
     * views of a given button.
     */
    public static final NoEmojiSupportTextView getPrice(PlanButtonVertical planButtonVertical) {
        return planButtonVertical.getBinding().price;
    }

    public static final CircularProgressIndicator getProgressIndicator(PlanButtonVertical planButtonVertical) {
        return planButtonVertical.getBinding().progressIndicator;
    }

    public static final NoEmojiSupportTextView getTitle(PlanButtonVertical planButtonVertical) {
        return planButtonVertical.getBinding().title;
    }

    private final ViewPlanButtonVerticalBinding getBinding() {
        return (ViewPlanButtonVerticalBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    public TextView getPeriod() {
        // The getClass call makes a null lazy value fail with NullPointerException before the
        // cast; getPrimaryView and getProgress do the same.
        Object value = this.periodLazy.getValue();
        value.getClass();
        return (TextView) value;
    }

    @Override
    public View getPrimaryView() {
        Object value = this.primaryViewLazy.getValue();
        value.getClass();
        return (View) value;
    }

    @Override
    public View getProgress() {
        Object value = this.progressLazy.getValue();
        value.getClass();
        return (View) value;
    }

    @Override
    public void setData(SubscriptionOption option) {
        option.getClass();
        String originalPrice = option.originalPrice;
        super.setData(option);
        View priceView = this.getBinding().price;
        int visibility;
        // While loading, the price is GONE (8); otherwise it is VISIBLE (0).
        if (option.loading) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        priceView.setVisibility(visibility);
        priceView = this.getBinding().originalPrice;
        // The original price needs both conditions, loading false and a non-null value; for
        // example, loading false with a null original price shows only the price.
        if (!option.loading && originalPrice != null) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        priceView.setVisibility(visibility);
        // Texts are set whether or not the labels are visible.
        this.getBinding().price.setText(option.price);
        this.getBinding().originalPrice.setText(originalPrice);
    }
}
