/*
 * Binds the prices section whose root is a ConstraintLayout: notice and trial texts, their
 * containers, the plan views container and the purchase button. bind looks up nine required views
 * in a fixed order and stops at the first missing one, reporting its ID. Otherwise it hands eight
 * of them to the constructor. The constructor then looks up one more container that may be absent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ComponentPricesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NoEmojiSupportTextView additionalInfoText;
    public final NoEmojiSupportTextView notice;
    public final FrameLayout noticeContainer;
    public final NoEmojiSupportTextView noticePlaceholder;
    public final FrameLayout planViewsContainer;
    public final RedistButton purchaseButton;
    public final NoEmojiSupportTextView trialText;
    public final FrameLayout trialToggleContainer;
    public final FrameLayout extraProductContainer;

    public ComponentPricesBinding(ConstraintLayout constraintLayout, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2, FrameLayout frameLayout, NoEmojiSupportTextView noEmojiSupportTextView3, FrameLayout frameLayout2, RedistButton redistButton, NoEmojiSupportTextView noEmojiSupportTextView4, FrameLayout frameLayout3) {
        this.root = constraintLayout;
        this.additionalInfoText = noEmojiSupportTextView;
        this.notice = noEmojiSupportTextView2;
        this.noticeContainer = frameLayout;
        this.noticePlaceholder = noEmojiSupportTextView3;
        this.planViewsContainer = frameLayout2;
        this.purchaseButton = redistButton;
        this.trialText = noEmojiSupportTextView4;
        this.trialToggleContainer = frameLayout3;
        // Found by a plain findViewById on the root instead of through bind's checks, so a layout
        // without extra_product_container gives null here rather than an error. Code using this
        // field has to allow for null.
        this.extraProductContainer = constraintLayout.findViewById(R.id.extra_product_container);
    }

    public static ComponentPricesBinding bind(View view) {
        // i is set before each lookup, so when one fails it still holds that view's ID.
        int i = R.id.additional_info_text;
        NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.additional_info_text, view);
        if (noEmojiSupportTextView != null) {
            i = R.id.notice;
            NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.notice, view);
            if (noEmojiSupportTextView2 != null) {
                i = R.id.notice_container;
                FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.notice_container, view);
                if (frameLayout != null) {
                    i = R.id.notice_placeholder;
                    NoEmojiSupportTextView noEmojiSupportTextView3 = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.notice_placeholder, view);
                    if (noEmojiSupportTextView3 != null) {
                        i = R.id.plan_views_container;
                        FrameLayout frameLayout2 = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.plan_views_container, view);
                        if (frameLayout2 != null) {
                            i = R.id.purchase_button;
                            RedistButton redistButton = (RedistButton) MiscUtils.findViewByIdRecursive(R.id.purchase_button, view);
                            if (redistButton != null) {
                                // space1 has to be present but is not kept in the binding.
                                i = R.id.space1;
                                if (((Space) MiscUtils.findViewByIdRecursive(R.id.space1, view)) != null) {
                                    i = R.id.trial_text;
                                    NoEmojiSupportTextView noEmojiSupportTextView4 = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.trial_text, view);
                                    if (noEmojiSupportTextView4 != null) {
                                        i = R.id.trial_toggle_container;
                                        FrameLayout frameLayout3 = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.trial_toggle_container, view);
                                        if (frameLayout3 != null) {
                                            // The root cast throws ClassCastException if the view
                                            // is not a ConstraintLayout, and it runs only after
                                            // every child check has passed.
                                            return new ComponentPricesBinding((ConstraintLayout) view, noEmojiSupportTextView, noEmojiSupportTextView2, frameLayout, noEmojiSupportTextView3, frameLayout2, redistButton, noEmojiSupportTextView4, frameLayout3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the purchase button missing, the lookups stop there and the
        // NullPointerException message reads "Missing required view with ID: " followed by the
        // resource name of R.id.purchase_button. The views after it are never looked up.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
