/*
 * Holds the four child views of the vertical plan button, original price, period, price and
 * progress indicator, with the root kept as a plain View. bind checks them in that order and
 * throws on the first missing id, naming it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewPlanButtonVerticalBinding implements ViewBinding {
    /**
     * Plain View type, so bind never casts the root and any View works.
     */
    public final View rootView;
    public final NoEmojiSupportTextView originalPrice;
    public final NoEmojiSupportTextView period;
    public final NoEmojiSupportTextView price;
    public final CircularProgressIndicator progress;

    public ViewPlanButtonVerticalBinding(View rootView, NoEmojiSupportTextView originalPrice,
            NoEmojiSupportTextView period, NoEmojiSupportTextView price, CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.originalPrice = originalPrice;
        this.period = period;
        this.price = price;
        this.progress = progress;
    }

    public static ViewPlanButtonVerticalBinding bind(View rootView) {
        // Example: original_price found and period null means id is R.id.period, and neither price
        // nor progress is looked up.
        int id = R.id.original_price;
        NoEmojiSupportTextView noEmojiSupportTextView = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.original_price, rootView));
        if (noEmojiSupportTextView != null) {
            id = R.id.period;
            NoEmojiSupportTextView noEmojiSupportTextView2 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.period, rootView));
            if (noEmojiSupportTextView2 != null) {
                id = R.id.price;
                NoEmojiSupportTextView noEmojiSupportTextView3 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.price, rootView));
                if (noEmojiSupportTextView3 != null) {
                    id = R.id.progress;
                    CircularProgressIndicator circularProgressIndicator = ((CircularProgressIndicator) MiscUtils.findViewByIdRecursive(R.id.progress, rootView));
                    if (circularProgressIndicator != null) {
                        // The three NoEmojiSupportTextView arguments share a type, so their order
                        // here must follow the constructor: original price, period, price.
                        return new ViewPlanButtonVerticalBinding(rootView, noEmojiSupportTextView, noEmojiSupportTextView2,
                                noEmojiSupportTextView3, circularProgressIndicator);
                    }
                }
            }
        }
        // Throws a NullPointerException with the resource name of the failing id; the return null
        // is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
