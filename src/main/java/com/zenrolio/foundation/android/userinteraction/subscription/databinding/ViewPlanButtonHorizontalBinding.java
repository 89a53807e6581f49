/*
 * Exposes the seven child views of the horizontal plan button, installment interval, installment
 * price and its container, period, price, progress indicator and promo label, through final
 * fields. bind looks them up in that order, stops at the first missing one and reports its id;
 * when all exist it passes the root through uncast.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelHorizontal;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewPlanButtonHorizontalBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind performs no root cast and any View subclass is accepted.
     */
    public final View rootView;
    public final NoEmojiSupportTextView installmentPaymentInterval;
    public final NoEmojiSupportTextView installmentPrice;
    public final LinearLayout installmentPriceContainer;
    public final NoEmojiSupportTextView period;
    public final NoEmojiSupportTextView price;
    /**
     * Material CircularProgressIndicator, shown or hidden by callers independently of the price
     * texts.
     */
    public final CircularProgressIndicator progress;
    public final PromoLabelHorizontal promoLabel;

    public ViewPlanButtonHorizontalBinding(View rootView, NoEmojiSupportTextView installmentPaymentInterval,
            NoEmojiSupportTextView installmentPrice, LinearLayout installmentPriceContainer,
            NoEmojiSupportTextView period, NoEmojiSupportTextView price, CircularProgressIndicator progress,
            PromoLabelHorizontal promoLabel) {
        this.rootView = rootView;
        this.installmentPaymentInterval = installmentPaymentInterval;
        this.installmentPrice = installmentPrice;
        this.installmentPriceContainer = installmentPriceContainer;
        this.period = period;
        this.price = price;
        this.progress = progress;
        this.promoLabel = promoLabel;
    }

    public static ViewPlanButtonHorizontalBinding bind(View rootView) {
        // id is reassigned before each lookup so the error names the view that failed. Example:
        // the first four found and price null leaves id as R.id.price; progress and promo_label
        // are never looked up.
        int id = R.id.installment_payment_interval;
        NoEmojiSupportTextView noEmojiSupportTextView = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.installment_payment_interval, rootView));
        if (noEmojiSupportTextView != null) {
            id = R.id.installment_price;
            NoEmojiSupportTextView noEmojiSupportTextView2 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.installment_price, rootView));
            if (noEmojiSupportTextView2 != null) {
                id = R.id.installment_price_container;
                // The container is a LinearLayout; another class under this id throws
                // ClassCastException rather than the missing-view error.
                LinearLayout linearLayout = ((LinearLayout) MiscUtils.findViewByIdRecursive(R.id.installment_price_container, rootView));
                if (linearLayout != null) {
                    id = R.id.period;
                    NoEmojiSupportTextView noEmojiSupportTextView3 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.period, rootView));
                    if (noEmojiSupportTextView3 != null) {
                        id = R.id.price;
                        NoEmojiSupportTextView noEmojiSupportTextView4 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.price, rootView));
                        if (noEmojiSupportTextView4 != null) {
                            id = R.id.progress;
                            CircularProgressIndicator circularProgressIndicator = ((CircularProgressIndicator) MiscUtils.findViewByIdRecursive(R.id.progress, rootView));
                            if (circularProgressIndicator != null) {
                                id = R.id.promo_label;
                                PromoLabelHorizontal promoLabelHorizontal = ((PromoLabelHorizontal) MiscUtils.findViewByIdRecursive(R.id.promo_label, rootView));
                                if (promoLabelHorizontal != null) {
                                    // Argument order must match the constructor: interval,
                                    // installment price, container, period, price, progress, promo
                                    // label. Swapping two NoEmojiSupportTextView arguments would
                                    // still compile.
                                    return new ViewPlanButtonHorizontalBinding(rootView, noEmojiSupportTextView,
                                            noEmojiSupportTextView2, linearLayout, noEmojiSupportTextView3,
                                            noEmojiSupportTextView4, circularProgressIndicator, promoLabelHorizontal);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws, so the return null is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
