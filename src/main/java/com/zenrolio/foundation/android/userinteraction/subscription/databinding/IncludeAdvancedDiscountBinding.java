/*
 * Binds an advanced discount layout whose root is a LinearLayout: a campaign text, an expiry row
 * with its icon and text, and a shaped image. bind checks six IDs in order, including a bottom
 * space that it does not keep, and throws for the first one missing. The root is not a constructor
 * argument; bind stores it afterwards.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeAdvancedDiscountBinding implements ViewBinding {
    public final AppCompatTextView campaignText;
    public final LinearLayout containerExpire;
    public final AppCompatTextView discountExpireText;
    public final ImageView iconExpire;
    public final ShapeableImageView image;
    /**
     * Null until bind assigns it, so a binding built directly with the public constructor returns
     * null from getRoot.
     */
    private LinearLayout rootView;

    public IncludeAdvancedDiscountBinding(AppCompatTextView appCompatTextView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, ImageView imageView, ShapeableImageView shapeableImageView) {
        this.campaignText = appCompatTextView;
        this.containerExpire = linearLayout;
        this.discountExpireText = appCompatTextView2;
        this.iconExpire = imageView;
        this.image = shapeableImageView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IncludeAdvancedDiscountBinding bind(View view) {
        // bottom_space is checked first, so a layout without it fails even if every kept view
        // exists.
        int i = R.id.bottom_space;
        if (((Space) MiscUtils.findViewByIdRecursive(R.id.bottom_space, view)) != null) {
            i = R.id.campaign_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) MiscUtils.findViewByIdRecursive(R.id.campaign_text, view);
            if (appCompatTextView != null) {
                i = R.id.container_expire;
                LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.container_expire, view);
                if (linearLayout != null) {
                    i = R.id.discount_expire_text;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) MiscUtils.findViewByIdRecursive(R.id.discount_expire_text, view);
                    if (appCompatTextView2 != null) {
                        i = R.id.icon_expire;
                        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.icon_expire, view);
                        if (imageView != null) {
                            i = R.id.image;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) MiscUtils.findViewByIdRecursive(R.id.image, view);
                            if (shapeableImageView != null) {
                                // fails if the root view has another type
                                LinearLayout rootView = (LinearLayout) view;
                                IncludeAdvancedDiscountBinding binding = new IncludeAdvancedDiscountBinding(appCompatTextView, linearLayout, appCompatTextView2, imageView, shapeableImageView);
                                binding.rootView = rootView;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // The message names the ID held in i; for a missing icon_expire that is the resource name
        // of R.id.icon_expire.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
