/*
 * Holds typed references to the views of the promotion fragment layout, built from an already
 * inflated root view. bind looks up each required child by id in a fixed order and constructs the
 * binding only when all of them are found; the header text view is checked for presence but not
 * kept. getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.rd.PageIndicatorView2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPromotionBinding implements ViewBinding {
    public final ImageView closeButton;
    public final RoundedButtonRedist nextButton;
    public final PageIndicatorView2 pageIndicator;
    /**
     * The view given to bind, cast to ConstraintLayout, so bind needs the layout root to be of
     * that type.
     */
    public final ConstraintLayout rootView;
    public final TextView skipButton;
    public final ViewPager2 viewPager;

    public FragmentPromotionBinding(ConstraintLayout constraintLayout, ImageView imageView, RoundedButtonRedist roundedButtonRedist, PageIndicatorView2 pageIndicatorView2, TextView textView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.nextButton = roundedButtonRedist;
        this.pageIndicator = pageIndicatorView2;
        this.skipButton = textView;
        this.viewPager = viewPager2;
    }

    /**
     * id always holds the last lookup attempted, so when a view is missing the nested checks fall
     * through and the exception names exactly that view's resource. For example, a missing
     * next_button is reported by its own resource name, since close_button and header were already
     * found.
     */
    public static FragmentPromotionBinding bind(View view) {
        int id = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.header;
            // The header must be present for bind to succeed even though no field stores it.
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.next_button;
                RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist) ViewBindings.findChildViewById(view, id);
                if (roundedButtonRedist != null) {
                    id = R.id.page_indicator;
                    PageIndicatorView2 pageIndicatorView2 = (PageIndicatorView2) ViewBindings.findChildViewById(view, id);
                    if (pageIndicatorView2 != null) {
                        id = R.id.skip_button;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.view_pager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (viewPager2 != null) {
                                return new FragmentPromotionBinding((ConstraintLayout) view, imageView, roundedButtonRedist, pageIndicatorView2, textView, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(view.getResources().getResourceName(id))));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
