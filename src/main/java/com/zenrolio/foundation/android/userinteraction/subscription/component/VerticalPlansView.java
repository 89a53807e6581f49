/*
 * Shows three plan buttons, monthly, yearly and forever, at indices 0, 1 and 2, keeps at most one
 * of them selected, and reports clicks and selection changes through two optional callbacks.
 * Selection state lives only in the buttons' selected flags, so getSelectedPlanIndex rebuilds the
 * index by scanning them. The three static click methods and selectPlan all funnel into
 * selectButton, which clears every flag, sets one, then reports the recomputed index. updatePrices
 * fills the price texts from a list of strings, derives a per-month yearly price and a
 * struck-through twelve-month total, and styles the discount badge.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;

import collections.ArrayUtils;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import core.UnitValue;

import functions.Function0;
import functions.Function1;

import handlers.ButtonClickHandler;

import app.listeners.MultiScreenClickListener;

import numbers.Rounding;

import reflection.Property;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.PropertyRef;

import strings.NumberText;

import app.util.AdsUtils;

import viewbinding.ViewBindingDelegate;

import java.text.DecimalFormat;
import java.util.List;

public final class VerticalPlansView extends ConstraintLayout {

    /**
     * Property metadata for the binding delegate; getBinding passes element 0 of this array to the
     * delegate's getValue.
     */
    public static final Property<Object>[] bindingDelegates = new Property[]{
            new PropertyRef(VerticalPlansView.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewVerticalPlansBinding;", 0)};
    /**
     * The creator binds this view itself, so the binding covers the children inflated in the
     * constructor; getBinding is first called only after that inflation.
     */
    public final ViewBindingDelegate binding = AdsUtils.createViewGroupDelegate(this, new BindingCreator(this));
    
    /**
     * Receives the selected index after every selectButton call; null means nothing is notified.
     */
    public Function1<? super Integer, UnitValue> onPlanSelectedListener;
    /**
     * Invoked on every plan click before the selection changes, even when the clicked plan is
     * already selected.
     */
    public Function0<UnitValue> onPlanClickedListener;

    public VerticalPlansView(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge passes a null attribute set and a default style
        // of 0.
        this(context, null, 0, 6, null);
    }

    public VerticalPlansView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the default style becomes
        // 0.
        this(context, attributeSet, 0, 4, null);
    }
    
    public VerticalPlansView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this view as the root, so the layout's children
        // become children of this layout.
        if (inflater.inflate(R.layout.view_vertical_plans, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        getBinding().monthly.setPlanText(context.getString(R.string.subscription_plan_month));
        getBinding().yearly.setPlanText(context.getString(R.string.subscription_plan_12_month));
        getBinding().forever.setPlanText(context.getString(R.string.subscription_plan_forever));
        getBinding().monthly.setOnClickListener(new ButtonClickHandler(this, 0));
        getBinding().yearly.setOnClickListener(new MultiScreenClickListener(this, 15));
        getBinding().forever.setOnClickListener(new ButtonClickHandler(this, 1));
    }

    // Default-arguments bridge: bits set in mask select the default value of the matching parameter
    public VerticalPlansView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Fires the click callback first, then selects forever only when index 2 is not already
     * selected, so clicking the current plan does not re-fire the selection callback.
     */
    public static final void onForeverClicked(VerticalPlansView verticalPlansView) {
        Function0<UnitValue> clickedListener = verticalPlansView.onPlanClickedListener;
        if (clickedListener != null) {
            clickedListener.invoke();
        }
        if (verticalPlansView.getSelectedPlanIndex() != 2) {
            HorizontalPlanButton horizontalPlanButton = verticalPlansView.getBinding().forever;
            verticalPlansView.selectButton(horizontalPlanButton);
        }
    }

    /**
     * Same flow as onForeverClicked for the monthly button at index 0.
     */
    public static final void onMonthlyClicked(VerticalPlansView verticalPlansView) {
        Function0<UnitValue> clickedListener = verticalPlansView.onPlanClickedListener;
        if (clickedListener != null) {
            clickedListener.invoke();
        }
        if (verticalPlansView.getSelectedPlanIndex() != 0) {
            HorizontalPlanButton horizontalPlanButton = verticalPlansView.getBinding().monthly;
            verticalPlansView.selectButton(horizontalPlanButton);
        }
    }

    /**
     * Same flow as onForeverClicked for the yearly button at index 1.
     */
    public static final void onYearlyClicked(VerticalPlansView verticalPlansView) {
        Function0<UnitValue> clickedListener = verticalPlansView.onPlanClickedListener;
        if (clickedListener != null) {
            clickedListener.invoke();
        }
        if (verticalPlansView.getSelectedPlanIndex() != 1) {
            HorizontalPlanButton horizontalPlanButton = verticalPlansView.getBinding().yearly;
            verticalPlansView.selectButton(horizontalPlanButton);
        }
    }
    
    private ViewVerticalPlansBinding getBinding() {
        return (ViewVerticalPlansBinding) binding.getValue(this, bindingDelegates[0]);
    }

    public final Function0<UnitValue> getOnPlanClickedListener() {
        return onPlanClickedListener;
    }

    /**
     * Unchecked cast from the stored wildcard type to the concrete Integer function type.
     */
    public final Function1<Integer, UnitValue> getOnPlanSelectedListener() {
        return (Function1<Integer, UnitValue>) onPlanSelectedListener;
    }

    /**
     * Scans in index order, so if several buttons were ever selected the lowest index wins;
     * returns -1 when none is selected, as before any plan has been chosen.
     */
    public final int getSelectedPlanIndex() {
        ViewVerticalPlansBinding viewBinding = getBinding();
        int index = 0;
        for (Object obj : ArrayUtils.asList(new HorizontalPlanButton[]{viewBinding.monthly, viewBinding.yearly, viewBinding.forever})) {
            if (((HorizontalPlanButton) obj).isSelected()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Clearing all three first keeps at most one selected. The listener gets the index recomputed
     * from the flags, so a button that is not one of the three would be reported as -1.
     */
    public final void selectButton(HorizontalPlanButton horizontalPlanButton) {
        getBinding().monthly.setSelected(false);
        getBinding().yearly.setSelected(false);
        getBinding().forever.setSelected(false);
        horizontalPlanButton.setSelected(true);
        Function1<? super Integer, UnitValue> listener = this.onPlanSelectedListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(getSelectedPlanIndex()));
        }
    }

    /**
     * Indices outside 0 to 2 are ignored: nothing changes and no listener is called.
     */
    public final void selectPlan(int index) {
        if (index == 0) {
            HorizontalPlanButton horizontalPlanButton = getBinding().monthly;
            selectButton(horizontalPlanButton);
        } else if (index == 1) {
            HorizontalPlanButton horizontalPlanButton2 = getBinding().yearly;
            selectButton(horizontalPlanButton2);
        } else if (index == 2) {
            HorizontalPlanButton horizontalPlanButton3 = getBinding().forever;
            selectButton(horizontalPlanButton3);
        }
    }

    public final void setOnPlanClickedListener(Function0<UnitValue> function0) {
        this.onPlanClickedListener = function0;
    }

    public final void setOnPlanSelectedListener(Function1<? super Integer, UnitValue> listener) {
        this.onPlanSelectedListener = listener;
    }

    /**
     * Prices are set only when the list has at least three entries. The discount badge runs either
     * way; the struck-through price needs at least two entries, else the discount line is cleared.
     */
    public final void updatePrices(int discount, List<String> list) {
        // With fewer than three entries, all three price texts keep their current values.
        if (list.size() >= 3) {
            getBinding().monthly.setPriceText(getContext().getString(R.string.subscription_price_pre_month, list.get(0)));
            HorizontalPlanButton horizontalPlanButton = getBinding().yearly;
            String text = list.get(1);
            // Per-month price from the yearly price, keeping the text around the number
            try {
                // Takes the span from the first digit to the last digit as the number. For
                // example, "$59.99 /yr" gives "59.99", which is 4.999 after division by 12 and
                // prints as "5.00", so the result is "$5.00 /yr" before it is wrapped in the
                // per-month string.
                int firstDigit = -1;
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        firstDigit = i;
                        break;
                    }
                }
                int lastDigit = -1;
                for (int i = text.length() - 1; i >= 0; i--) {
                    if (Character.isDigit(text.charAt(i))) {
                        lastDigit = i;
                        break;
                    }
                }
                // If there are no digits, firstDigit stays -1 and substring throws; the catch then
                // leaves text as the raw yearly entry.
                String number = text.substring(firstDigit, lastDigit + 1);
                float parseFloat = Float.parseFloat(NumberText.normalize(number)) / 12.0f;
                StringBuilder sb = new StringBuilder();
                if (firstDigit != 0) {
                    sb.append(text.substring(0, firstDigit));
                }
                // Whole results drop the decimals, so "USD 120" gives "USD 10". Other results get
                // two decimals from DecimalFormat in the default locale.
                sb.append(parseFloat == ((float) ((int) parseFloat)) ? String.valueOf((int) parseFloat) : new DecimalFormat("0.00").format(Float.valueOf(parseFloat)));
                if (lastDigit != text.length() - 1) {
                    sb.append(text.substring(lastDigit + 1));
                }
                // This is the only assignment inside the try, so any exception before it leaves
                // the button showing the unmodified second entry.
                text = getContext().getString(R.string.subscription_price_pre_month, sb);
            } catch (Exception exception) {
                Analytics.getInstance().getLogger().logError(exception);
            }
            horizontalPlanButton.setPriceText(text);
            // The forever price is shown exactly as given.
            getBinding().forever.setPriceText(list.get(2));
        }
        TextView textView = getBinding().discountText;
        boolean isEmpty = true;
        // The badge is made visible and filled whatever the list size, including an empty list.
        textView.setVisibility(0);
        getBinding().discountText.setText(getContext().getString(R.string.subscription_discount, Integer.valueOf(discount)));
        TextView textView2 = getBinding().discountText;
        // The corner radius is 4 dp converted to pixels with the system density and rounded; a
        // density of 2.75 gives 11 px.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(Rounding.roundToInt(4 * Resources.getSystem().getDisplayMetrics().density)));
        Context context = getContext();
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(AdsUtils.resolveThemeAttrData(context, R.attr.colorPrimary)));
        textView2.setBackground(materialShapeDrawable);
        HorizontalPlanButton horizontalPlanButton2 = getBinding().yearly;
        // With fewer than two entries there is no monthly and yearly pair to compare, so the
        // yearly discount line is cleared.
        if (list.size() < 2) {
            horizontalPlanButton2.setDiscountText((SpannableStringBuilder) null);
            return;
        }
        // The old price is twelve times the monthly entry, using the same digit-span parsing as
        // above; "$4.99" becomes "$59.88".
        String text2 = list.get(0);
        String text3 = list.get(1);
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows when text is
        // inserted at its edges.
        int spanFlags = 33;
        String oldPrice = null;
        // Twelve months at the monthly price, shown struck through before the yearly price
        try {
            int firstDigit = -1;
            for (int i = 0; i < text2.length(); i++) {
                if (Character.isDigit(text2.charAt(i))) {
                    firstDigit = i;
                    break;
                }
            }
            int lastDigit = -1;
            for (int i = text2.length() - 1; i >= 0; i--) {
                if (Character.isDigit(text2.charAt(i))) {
                    lastDigit = i;
                    break;
                }
            }
            String number = text2.substring(firstDigit, lastDigit + 1);
            float parseFloat2 = Float.parseFloat(NumberText.normalize(number)) * 12;
            StringBuilder sb3 = new StringBuilder();
            if (firstDigit != 0) {
                sb3.append(text2.substring(0, firstDigit));
            }
            sb3.append(parseFloat2 == ((float) ((int) parseFloat2)) ? String.valueOf((int) parseFloat2) : new DecimalFormat("0.00").format(Float.valueOf(parseFloat2)));
            if (lastDigit != text2.length() - 1) {
                sb3.append(text2.substring(lastDigit + 1));
            }
            oldPrice = sb3.toString();
        } catch (Exception exception) {
            Analytics.getInstance().getLogger().logError(exception);
        }
        // oldPrice stays null when the parsing throws, which leads to a null discount text below.
        if (oldPrice != null && oldPrice.length() != 0) {
            isEmpty = false;
        }
        SpannableStringBuilder spannableStringBuilder;
        if (isEmpty) {
            spannableStringBuilder = null;
        } else {
            // Builds the old price struck through in the old-price colour, then a space, then the
            // yearly entry in colorPrimary. The second span starts at oldPrice.length() + 1 to
            // skip the space; "$59.88 $39.99" puts spans on 0–6 and 7–13.
            spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append((CharSequence) oldPrice);
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), spanFlags);
            Context context2 = getContext();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(AdsUtils.resolveThemeAttrData(context2, R.attr.subscriptionOldPriceColor)), 0, oldPrice.length(), spanFlags);
            spannableStringBuilder.append((CharSequence) " ");
            spannableStringBuilder.append((CharSequence) text3);
            Context context3 = getContext();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(AdsUtils.resolveThemeAttrData(context3, R.attr.colorPrimary)), oldPrice.length() + 1, spannableStringBuilder.length(), spanFlags);
        }
        // A null value here clears any discount text the yearly button had before.
        horizontalPlanButton2.setDiscountText(spannableStringBuilder);
    }
}
