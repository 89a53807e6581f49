/*
 * Binds the last promotion-stage screen. bind looks up eight required children in a fixed order:
 * the clipped image, the background and foreground images, the page indicator, the plans view, the
 * purchase button, the title and the view pager. It throws naming the first id not found. When all
 * exist, the constructor receives the root and seven of them and stores them in public final
 * fields that callers use directly. The ids image_background and image_foreground become the
 * fields background and foreground.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;
import com.rd.PageIndicatorView2;

import androidx.viewbinding.ViewBinding;

public final class ViewPromotionLastStageBinding implements ViewBinding {
    public final View rootView;
    public final ImageView background;
    public final BottomCenteredImageView foreground;
    public final PageIndicatorView2 pageIndicator;
    public final PlansView plans;
    public final RoundedButtonRedist purchaseButton;
    public final TextView title;
    public final ViewPager2 viewPager;

    public ViewPromotionLastStageBinding(
            View rootView,
            ImageView background,
            BottomCenteredImageView foreground,
            PageIndicatorView2 pageIndicator,
            PlansView plans,
            RoundedButtonRedist purchaseButton,
            TextView title,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.background = background;
        this.foreground = foreground;
        this.pageIndicator = pageIndicator;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.title = title;
        this.viewPager = viewPager;
    }

    public static ViewPromotionLastStageBinding bind(View rootView) {
        // Reassigned before each lookup, so after a failed check it names the missing view for the
        // error message.
        int id;
        id = R.id.image;
        // The ImageClipper must exist for bind to succeed, but it is not passed on, so the binding
        // has no field for it.
        ImageClipper image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground != null) {
                id = R.id.image_foreground;
                BottomCenteredImageView imageForeground = ViewBindings.findChildViewById(rootView, id);
                if (imageForeground != null) {
                    id = R.id.page_indicator;
                    PageIndicatorView2 pageIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (pageIndicator != null) {
                        id = R.id.plans;
                        PlansView plans = ViewBindings.findChildViewById(rootView, id);
                        if (plans != null) {
                            id = R.id.purchase_button;
                            RoundedButtonRedist purchaseButton = ViewBindings.findChildViewById(rootView, id);
                            if (purchaseButton != null) {
                                id = R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    id = R.id.view_pager;
                                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                        // imageBackground and imageForeground land in background
                                        // and foreground; a new field must be added at the same
                                        // position in both this argument list and the constructor.
                                        return new ViewPromotionLastStageBinding(rootView, imageBackground, imageForeground, pageIndicator, plans, purchaseButton, title, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If everything up to plans exists but purchase_button does not, id equals
        // R.id.purchase_button here and the message ends in id/purchase_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
